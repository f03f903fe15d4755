/*
 * LiveData observer for SplashScreenActivity whose type decides what a new Boolean drives. The
 * connectivity path reads and clears the activity's waitingForInternet flag and consults the view
 * model's connectivityState before restarting start-up.
 */
package app.base;

import android.view.View;

import com.Vallabex.driver.R;
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity;

import app.callback.ViewUtilsKt;

public final class SplashScreenObserver implements androidx.lifecycle.Observer {
	// 0: progress bar, 1: session expiry, 2: animation, otherwise: connectivity restored
	public final int type;
	public final SplashScreenActivity activity;
	
	@Override
	public final void onChanged(Object obj) {
		switch (type) {
			case 0:
				SplashScreenActivity splashScreenActivity = this.activity;
				Boolean it = (Boolean) obj;
				int i = SplashScreenActivity.DEFAULT_FLAGS;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashScreenActivity, "this$0");
				// areEqual treats null like false, so a null value hides the progress bar.
				if (kotlin.jvm.internal.Intrinsics.areEqual(it, Boolean.TRUE)) {
					View view = splashScreenActivity.getBinding().progressBar;
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.progressBar");
					androidx.navigation.NavOptions navOptions = ViewUtilsKt.defaultNavOptions;
					view.setVisibility(0);
				} else {
					View view2 = splashScreenActivity.getBinding().progressBar;
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "binding.progressBar");
					androidx.navigation.NavOptions navOptions = ViewUtilsKt.defaultNavOptions;
					view2.setVisibility(8);
				}
				break;
			case 1:
				BaseActivity baseActivity = this.activity;
				Boolean it2 = (Boolean) obj;
				int i2 = SplashScreenActivity.DEFAULT_FLAGS;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "this$0");
				// Unlike the other types, a null value here fails the not-null check and throws
				// instead of being ignored.
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it2, "it");
				if (it2.booleanValue()) {
					baseActivity.showSessionExpiredDialog();
				}
				break;
			case 2:
				boolean areEqual = kotlin.jvm.internal.Intrinsics.areEqual((Boolean) obj, Boolean.TRUE);
				int i3 = SplashScreenActivity.DEFAULT_FLAGS;
				// Any value other than TRUE, null included, calls the animation view's cancelAnimation(); TRUE
				// does nothing.
				if (!areEqual) {
					activity.getBinding().animationView.cancelAnimation();
					break;
				}
				break;
			default:
				Boolean isConnected = (Boolean) obj;
				// Nothing happens unless the activity set waitingForInternet, so connectivity
				// values that arrive outside that wait are ignored.
				if (activity.waitingForInternet) {
					Boolean bool = Boolean.TRUE;
					// The RESUMED check keeps auto-login from starting while the splash screen is
					// paused or stopped; a later TRUE value that arrives while it is resumed can
					// still trigger it.
					if (kotlin.jvm.internal.Intrinsics.areEqual(isConnected, bool) && ((androidx.lifecycle.LifecycleRegistry) activity.getLifecycle()).getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
						// The restart only runs when the view model's connectivityState is not yet
						// TRUE, for example null or false. If it already reads TRUE, nothing is
						// done here.
						if (!kotlin.jvm.internal.Intrinsics.areEqual(activity.getViewModel().connectivityState.getValue(), bool)) {
							String string = activity.getString(R.string.internet_restored_performing_auto_login);
							kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.inter\u2026ed_performing_auto_login)");
							ViewUtilsKt.showToast(activity, string);
							// 0 is VISIBLE and 8 is GONE: the animation is shown and the welcome
							// screen hidden before login starts.
							activity.getBinding().animationView.setVisibility(0);
							activity.getBinding().welcomeScreen.setVisibility(8);
							// The flag is cleared before auto-login, so the restart runs at most
							// once per wait even if more TRUE values arrive.
							activity.waitingForInternet = false;
							activity.performAutoLogin();
							activity.navigateNext();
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
