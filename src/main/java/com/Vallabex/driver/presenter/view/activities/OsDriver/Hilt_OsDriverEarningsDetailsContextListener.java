/*
 * Relays the context-available callback to the activity's inject method, which guards itself with
 * a flag so only its first call injects.
 */
package com.Vallabex.driver.presenter.view.activities.OsDriver;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once its context becomes available.
class Hilt_OsDriverEarningsDetailsContextListener implements OnContextAvailableListener {
    /**
     * Stored as the Hilt_ base type, where the final inject is declared; callers pass the concrete
     * activity.
     */
    public final Hilt_OsDriverEarningsDetails activity;

    public Hilt_OsDriverEarningsDetailsContextListener(OsDriverEarningsDetails activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
