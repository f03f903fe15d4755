/*
 * Listener that the Hilt_SecondaryPhoneNumberActivity constructor registers; when the activity's
 * context becomes available, it calls inject, which runs the activity's one-time dependency
 * injection.
 */
package com.Vallabex.driver.presenter.view.activities.SecondaryNumber;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SecondaryPhoneNumberActivity$1 implements OnContextAvailableListener {
    public final Hilt_SecondaryPhoneNumberActivity activity;

    public Hilt_SecondaryPhoneNumberActivity$1(SecondaryPhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
