package com.Vallabex.driver.presenter.view.activities.CompletedRideList;

/**
 * Implemented by the generated activity component; Hilt_RideHistoryActivity calls it once per activity.
 */
public interface RideHistoryActivity_GeneratedInjector {
  void injectRideHistoryActivity(RideHistoryActivity rideHistoryActivity);
}
