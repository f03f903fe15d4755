/*
 * Context-available listener that does the one-time injection for a BkashNumberActivityBase. It
 * shares that activity's injected4 flag, so a later inject() call does nothing.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.BkashNumberActivity;

public final class BkashNumberContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
	public final BkashNumberActivityBase activity;
	
	@Override
	public final void onContextAvailable(android.content.Context context) {
		BkashNumberActivityBase bkashNumberActivityBase = this.activity;
		// The flag is set before injecting, so a second call here or in inject() returns without
		// injecting again. The context argument is not used.
		if (!bkashNumberActivityBase.injected4) {
			bkashNumberActivityBase.injected4 = true;
			((BkashNumberInjector) bkashNumberActivityBase.generatedComponent()).inject((BkashNumberActivity) bkashNumberActivityBase);
		}
	}
	
	public BkashNumberContextListener(BkashNumberActivityBase bkashNumberActivityBase) {
		this.activity = bkashNumberActivityBase;
	}
}
