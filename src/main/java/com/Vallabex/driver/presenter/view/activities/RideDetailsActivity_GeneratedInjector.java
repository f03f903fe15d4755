package com.Vallabex.driver.presenter.view.activities;

/**
 * Implemented by the generated activity component; Hilt_RideDetailsActivity calls it once per activity.
 */
public interface RideDetailsActivity_GeneratedInjector {
  void injectRideDetailsActivity(RideDetailsActivity rideDetailsActivity);
}
