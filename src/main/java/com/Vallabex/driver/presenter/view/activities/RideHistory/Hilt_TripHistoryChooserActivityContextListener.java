/*
 * Forwards the context-available callback to the activity's inject method, which guards with a
 * flag so injection happens on its first call only.
 */
package com.Vallabex.driver.presenter.view.activities.RideHistory;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once its context becomes available.
class Hilt_TripHistoryChooserActivityContextListener implements OnContextAvailableListener {
    /**
     * Stored as the Hilt_ base type, where the final inject lives; callers pass the concrete
     * TripHistoryChooserActivity.
     */
    public final Hilt_TripHistoryChooserActivity activity;

    public Hilt_TripHistoryChooserActivityContextListener(TripHistoryChooserActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
