/*
 * Injection contract used to fill a DriverRideHistory activity's dependencies once.
 */
package ridehistory;

import com.Vallabex.driver.presenter.view.activities.RideHistory.DriverRideHistory;

public interface RideHistoryInjector {
    void injectActivity(DriverRideHistory driverRideHistory);
}
