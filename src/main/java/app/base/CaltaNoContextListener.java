/*
 * Runs when the activity's context becomes available. It injects the CaltaNoActivityBase through
 * injectCaltaNoActivity unless injected5 shows that injection already happened. It sets the flag
 * before the call, so injection runs once.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.CaltaNoActivity;

public final class CaltaNoContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
	public final CaltaNoActivityBase activity;
	
	@Override
	public final void onContextAvailable(android.content.Context context) {
		CaltaNoActivityBase caltaNoActivityBase = this.activity;
		if (!caltaNoActivityBase.injected5) {
			caltaNoActivityBase.injected5 = true;
			((CaltaNoInjector) caltaNoActivityBase.generatedComponent()).injectCaltaNoActivity((CaltaNoActivity) caltaNoActivityBase);
		}
	}
	
	public CaltaNoContextListener(CaltaNoActivityBase caltaNoActivityBase) {
		this.activity = caltaNoActivityBase;
	}
}
