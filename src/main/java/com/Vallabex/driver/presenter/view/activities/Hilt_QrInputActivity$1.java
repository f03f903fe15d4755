/*
 * Triggers the QR input activity's one-time injection once the activity's context is available.
 */
package com.Vallabex.driver.presenter.view.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once its context is available.
class Hilt_QrInputActivity$1 implements OnContextAvailableListener {
    public final Hilt_QrInputActivity activity;

    public Hilt_QrInputActivity$1(QrInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Repeat events cause no second injection.
        activity.inject();
    }
}
