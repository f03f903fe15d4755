/*
 * Click handler whose type picks the action: 0 selects tab 1, 1 selects tab 3, and any other value
 * acts as a back press, alongside RideHistoryClickListener's tabs 0 and 2.
 */
package ridehistory;

import android.view.View;

import com.Vallabex.driver.presenter.view.activities.RideHistory.DriverRideHistory;

public final class RideTabClickListener implements View.OnClickListener {

    public final int type;
    public final DriverRideHistory activity;

    public RideTabClickListener(DriverRideHistory driverRideHistory, int type) {
        this.type = type;
        activity = driverRideHistory;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                activity.selectTab(1);
                return;
            case 1:
                activity.selectTab(3);
                return;
            default:
                activity.onBackPressed();
                return;
        }
    }

}
