package app.base;

import android.view.View;

import com.Vallabex.driver.R;
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity;

import app.callback.ViewUtilsKt;

/**
 * One observer class for four splash-screen values; type picks how the value is handled.
 */
public final class SplashScreenObserver implements androidx.lifecycle.i0_2 {
	// 0: progress bar, 1: session expiry, 2: animation, otherwise: connectivity restored
	public final int type;
	public final SplashScreenActivity activity;
	
	@Override
	public final void v(Object obj) {
		switch (type) {
			case 0:
				SplashScreenActivity splashScreenActivity = this.activity;
				Boolean it = (Boolean) obj;
				int i = SplashScreenActivity.DEFAULT_FLAGS;
				o1.z_2.k(splashScreenActivity, "this$0");
				// Only an exact TRUE shows the bar (0 is VISIBLE); null or false hides it (8 is
				// GONE).
				if (o1.z_2.d(it, Boolean.TRUE)) {
					View view = splashScreenActivity.getBinding().progressBar;
					o1.z_2.j(view, "binding.progressBar");
					b1.p_2 navOptions = ViewUtilsKt.defaultNavOptions;
					view.setVisibility(0);
				} else {
					View view2 = splashScreenActivity.getBinding().progressBar;
					o1.z_2.j(view2, "binding.progressBar");
					b1.p_2 navOptions = ViewUtilsKt.defaultNavOptions;
					view2.setVisibility(8);
				}
				break;
			case 1:
				BaseActivity baseActivity = this.activity;
				Boolean it2 = (Boolean) obj;
				int i2 = SplashScreenActivity.DEFAULT_FLAGS;
				o1.z_2.k(baseActivity, "this$0");
				o1.z_2.j(it2, "it");
				// False leaves the screen as is; a null value here would fail when unboxed.
				if (it2.booleanValue()) {
					baseActivity.showSessionExpiredDialog();
				}
				break;
			case 2:
				SplashScreenActivity splashScreenActivity2 = this.activity;
				boolean areEqual = o1.z_2.d((Boolean) obj, Boolean.TRUE);
				int i3 = SplashScreenActivity.DEFAULT_FLAGS;
				// Any value other than TRUE, null included, calls the animation view's c(); TRUE
				// does nothing.
				if (!areEqual) {
					splashScreenActivity2.getBinding().animationView.c();
					break;
				}
				break;
			default:
				SplashScreenActivity splashScreenActivity3 = this.activity;
				Boolean isConnected = (Boolean) obj;
				// Acts only while waiting for internet, the value is TRUE and the lifecycle check
				// against RESUMED passes.
				if (splashScreenActivity3.waitingForInternet) {
					Boolean bool = Boolean.TRUE;
					if (o1.z_2.d(isConnected, bool) && ((androidx.lifecycle.a0_2) splashScreenActivity3.getLifecycle()).c.a(androidx.lifecycle.s_2.c_2.RESUMED)) {
						// Skips when the view model's connectivity state already reads TRUE.
						if (!o1.z_2.d(splashScreenActivity3.getViewModel().connectivityState.d(), bool)) {
							String string = splashScreenActivity3.getString(R.string.internet_restored_performing_auto_login);
							o1.z_2.j(string, "getString(R.string.inter\u2026ed_performing_auto_login)");
							ViewUtilsKt.showToast(splashScreenActivity3, string);
							splashScreenActivity3.getBinding().animationView.setVisibility(0);
							splashScreenActivity3.getBinding().welcomeScreen.setVisibility(8);
							// Clearing the flag before auto-login stops a later TRUE from starting
							// it again.
							splashScreenActivity3.waitingForInternet = false;
							splashScreenActivity3.performAutoLogin();
							splashScreenActivity3.navigateNext();
							break;
						}
					}
				}
				break;
		}
	}
	
	public SplashScreenObserver(SplashScreenActivity splashScreenActivity, int i) {
		this.type = i;
		this.activity = splashScreenActivity;
	}
}
