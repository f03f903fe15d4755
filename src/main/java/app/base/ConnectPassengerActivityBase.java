/*
 * Abstract activity base that adds ConnectPassengerContextListener in its constructor. Whichever
 * of that listener and inject() runs first sets injected8 and injects the subclass, so the other
 * skips.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.ConnectPassengerActivity;

public abstract class ConnectPassengerActivityBase extends BaseActivity {
	public boolean injected8 = false;
	
	public ConnectPassengerActivityBase() {
		addOnContextAvailableListener(new ConnectPassengerContextListener(ConnectPassengerActivityBase.this));
	}
	
	@Override
	public final void inject() {
		if (!injected8) {
			injected8 = true;
			((ConnectPassengerInjector) generatedComponent()).inject(
					(ConnectPassengerActivity) this);
		}
	}
}
