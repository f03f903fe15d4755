/*
 * Runs the ride history activity's injection when the activity's context becomes available,
 * keeping injection out of the constructor.
 */
package com.Vallabex.driver.presenter.view.activities.CompletedRideList;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once its context is available.
class Hilt_RideHistoryActivity$1 implements OnContextAvailableListener {
    public final Hilt_RideHistoryActivity activity;

    public Hilt_RideHistoryActivity$1(RideHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Safe to call more than once: inject() returns early after the first call.
        activity.inject();
    }
}
