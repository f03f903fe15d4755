/*
 * Base activity for DriverRideHistory that performs Hilt injection once, triggered by a
 * context-available listener registered in the constructor.
 */
package com.Vallabex.driver.presenter.view.activities.RideHistory;

import com.Vallabex.driver.presenter.view.activities.BaseActivity;

public abstract class Hilt_DriverRideHistory extends BaseActivity {
    public boolean injected = false;

    public Hilt_DriverRideHistory() {
        // The listener calls inject, so injection waits until the activity has a context.
        addOnContextAvailableListener(new Hilt_DriverRideHistoryContextListener((DriverRideHistory) this));
    }

    @Override // com.Vallabex.driver.presenter.view.activities.BaseActivity
    public final void inject() {
        // The flag turns every call after the first into a no-op.
        if (!this.injected) {
            this.injected = true;
            ((DriverRideHistory_GeneratedInjector) generatedComponent()).injectDriverRideHistory((DriverRideHistory) this);
        }
    }
}
