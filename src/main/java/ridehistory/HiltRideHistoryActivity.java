/*
 * Activity base that injects dependencies into DriverRideHistory once, either from
 * RideHistoryContextListener when a context becomes available or from inject(), with both paths
 * sharing the injected flag.
 */
package ridehistory;

import app.base.BaseActivity;

import com.Vallabex.driver.presenter.view.activities.RideHistory.DriverRideHistory;

public abstract class HiltRideHistoryActivity extends BaseActivity {

    public boolean injected = false;

    {
        addOnContextAvailableListener(new RideHistoryContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((RideHistoryInjector) generatedComponent()).injectActivity((DriverRideHistory) this);
        }
    }
}
