/*
 * Forwards the context-available callback to the activity's inject method, which injects only on
 * its first call and ignores every later one.
 */
package com.Vallabex.driver.presenter.view.activities.OsDriver;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once its context becomes available.
class Hilt_OsDriverBalanceActivityContextListener implements OnContextAvailableListener {
    /**
     * Typed as the Hilt_ base class, which declares inject final, while the constructor accepts
     * the concrete activity.
     */
    public final Hilt_OsDriverBalanceActivity activity;

    public Hilt_OsDriverBalanceActivityContextListener(OsDriverBalanceActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
