/*
 * Base activity for TripHistoryChooserActivity that injects its dependencies once, driven by a
 * context-available listener added when the activity is constructed.
 */
package com.Vallabex.driver.presenter.view.activities.RideHistory;

import com.Vallabex.driver.presenter.view.activities.BaseActivity;

public abstract class Hilt_TripHistoryChooserActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_TripHistoryChooserActivity() {
        // The listener calls inject, so injection is deferred until a context is available.
        addOnContextAvailableListener(new Hilt_TripHistoryChooserActivityContextListener((TripHistoryChooserActivity) this));
    }

    @Override // com.Vallabex.driver.presenter.view.activities.BaseActivity
    public final void inject() {
        // Checking and setting the flag first means only the first call injects.
        if (!this.injected) {
            this.injected = true;
            ((TripHistoryChooserActivity_GeneratedInjector) generatedComponent()).injectTripHistoryChooserActivity((TripHistoryChooserActivity) this);
        }
    }
}
