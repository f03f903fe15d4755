package com.Vallabex.driver.presenter.view.activities.RideHistory;

/**
 * Implemented by the generated activity component; Hilt_DriverRideHistory calls it once per activity.
 */
public interface DriverRideHistory_GeneratedInjector {
  void injectDriverRideHistory(DriverRideHistory driverRideHistory);
}
