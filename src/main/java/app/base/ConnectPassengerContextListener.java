/*
 * When the context becomes available, this injects the ConnectPassengerActivityBase through
 * ConnectPassengerInjector on generatedComponent(), unless injected8 is already set.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.ConnectPassengerActivity;

public final class ConnectPassengerContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
	public final ConnectPassengerActivityBase activity;
	
	@Override
	public final void onContextAvailable(android.content.Context context) {
		ConnectPassengerActivityBase connectPassengerActivityBase = this.activity;
		// The flag is set before injecting, so inject() on the activity, or a second call here,
		// finds it set and returns.
		if (!connectPassengerActivityBase.injected8) {
			connectPassengerActivityBase.injected8 = true;
			((ConnectPassengerInjector) connectPassengerActivityBase.generatedComponent()).inject((ConnectPassengerActivity) connectPassengerActivityBase);
		}
	}
	
	public ConnectPassengerContextListener(ConnectPassengerActivityBase connectPassengerActivityBase) {
		this.activity = connectPassengerActivityBase;
	}
}
