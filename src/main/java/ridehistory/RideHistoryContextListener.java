/*
 * Runs the activity's one-time injection when its context becomes available. It checks and sets
 * the same injected flag that inject() uses, so whichever path runs first does the work.
 */
package ridehistory;

import com.Vallabex.driver.presenter.view.activities.RideHistory.DriverRideHistory;

public final class RideHistoryContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final HiltRideHistoryActivity activity;

    public RideHistoryContextListener(HiltRideHistoryActivity hiltRideHistoryActivity) {
        activity = hiltRideHistoryActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        HiltRideHistoryActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((RideHistoryInjector) activity.generatedComponent()).injectActivity((DriverRideHistory) activity);
        }
    }

}
