/*
 * Click handler whose type picks the action: 0 selects tab 0, 1 selects tab 2, and any other value
 * acts as a back press.
 */
package ridehistory;

import android.view.View;

import com.Vallabex.driver.presenter.view.activities.RideHistory.DriverRideHistory;

public final class RideHistoryClickListener implements View.OnClickListener {

    public final int type;
    public final DriverRideHistory activity;

    public RideHistoryClickListener(DriverRideHistory driverRideHistory, int type) {
        this.type = type;
        activity = driverRideHistory;
    }

    @Override
    public final void onClick(View view) {
        // Tabs 1 and 3 are reached through RideTabClickListener instead.
        switch (type) {
            case 0:
                activity.selectTab(0);
                return;
            case 1:
                activity.selectTab(2);
                return;
            default:
                activity.onBackPressed();
                return;
        }
    }

}
