/*
 * Invokes the password verification activity's inject() when the activity's context becomes
 * available; the context itself is not used.
 */
package com.Vallabex.driver.presenter.view.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once its context is available.
class Hilt_VerifyPasswordActivity$1 implements OnContextAvailableListener {
    public final Hilt_VerifyPasswordActivity activity;

    public Hilt_VerifyPasswordActivity$1(VerifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Repeated calls inject only once.
        activity.inject();
    }
}
