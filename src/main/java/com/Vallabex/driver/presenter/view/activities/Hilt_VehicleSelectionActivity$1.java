/*
 * Connects the vehicle selection activity's context-available event to its inject() method, so
 * that dependencies are supplied once a context exists.
 */
package com.Vallabex.driver.presenter.view.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once its context is available.
class Hilt_VehicleSelectionActivity$1 implements OnContextAvailableListener {
    public final Hilt_VehicleSelectionActivity activity;

    public Hilt_VehicleSelectionActivity$1(VehicleSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Duplicate calls are absorbed by inject().
        activity.inject();
    }
}
