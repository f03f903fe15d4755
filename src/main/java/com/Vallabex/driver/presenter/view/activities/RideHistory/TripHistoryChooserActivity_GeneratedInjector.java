package com.Vallabex.driver.presenter.view.activities.RideHistory;

/**
 * Implemented by the generated activity component; Hilt_TripHistoryChooserActivity calls it once per activity.
 */
public interface TripHistoryChooserActivity_GeneratedInjector {
  void injectTripHistoryChooserActivity(TripHistoryChooserActivity tripHistoryChooserActivity);
}
