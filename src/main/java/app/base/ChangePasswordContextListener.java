/*
 * Runs when the change-password activity's context becomes available. Unless injected6 is already
 * set, it sets the flag and passes the activity to ChangePasswordInjector.inject on
 * generatedComponent().
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.ChangePasswordActivity;

public final class ChangePasswordContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
	public final ChangePasswordActivityBase activity;
	
	@Override
	public final void onContextAvailable(android.content.Context context) {
		ChangePasswordActivityBase changePasswordActivityBase = this.activity;
		// Because the flag is set before the call, a later inject() on the activity finds it set
		// and skips.
		if (!changePasswordActivityBase.injected6) {
			changePasswordActivityBase.injected6 = true;
			((ChangePasswordInjector) changePasswordActivityBase.generatedComponent()).inject((ChangePasswordActivity) changePasswordActivityBase);
		}
	}
	
	public ChangePasswordContextListener(ChangePasswordActivityBase changePasswordActivityBase) {
		this.activity = changePasswordActivityBase;
	}
}
