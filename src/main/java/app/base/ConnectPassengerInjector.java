/*
 * Contract that generatedComponent() is cast to in order to inject a ConnectPassengerActivity.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.ConnectPassengerActivity;

public interface ConnectPassengerInjector {
	void inject(ConnectPassengerActivity connectPassengerActivity);
}
