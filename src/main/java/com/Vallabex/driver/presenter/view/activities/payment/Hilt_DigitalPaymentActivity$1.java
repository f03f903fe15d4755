/*
 * Listener registered by the Hilt_DigitalPaymentActivity constructor; once the activity's context
 * is available, it calls inject to run the activity's one-time dependency injection.
 */
package com.Vallabex.driver.presenter.view.activities.payment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DigitalPaymentActivity$1 implements OnContextAvailableListener {
    public final Hilt_DigitalPaymentActivity activity;

    public Hilt_DigitalPaymentActivity$1(DigitalPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
