/*
 * Starts injection of the weekly earning details activity once its context is ready, by calling
 * inject() on the stored activity.
 */
package com.Vallabex.driver.presenter.view.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once its context is available.
class Hilt_WeeklyEarningDetailsActivity$1 implements OnContextAvailableListener {
    public final Hilt_WeeklyEarningDetailsActivity activity;

    public Hilt_WeeklyEarningDetailsActivity$1(WeeklyEarningDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // inject() makes this call idempotent.
        activity.inject();
    }
}
