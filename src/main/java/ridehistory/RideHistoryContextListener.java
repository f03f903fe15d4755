package ridehistory;

import com.Vallabex.driver.presenter.view.activities.RideHistory.DriverRideHistory;

public final class RideHistoryContextListener implements b.b_2 {

    public final HiltRideHistoryActivity activity;

    public RideHistoryContextListener(HiltRideHistoryActivity hiltRideHistoryActivity) {
        activity = hiltRideHistoryActivity;
    }

    @Override
    public final void a() {
        HiltRideHistoryActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((RideHistoryInjector) activity.generatedComponent()).injectActivity((DriverRideHistory) activity);
        }
    }

}
