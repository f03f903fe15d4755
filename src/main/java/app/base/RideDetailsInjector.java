/*
 * Declares one inject method that takes a RideDetailsActivity.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.RideDetailsActivity;

public interface RideDetailsInjector {
	void inject(RideDetailsActivity rideDetailsActivity);
}
