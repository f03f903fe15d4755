/*
 * Listener registered by the Hilt_PaymentActivity constructor; when the context becomes available,
 * it calls inject on the activity to set up its dependencies.
 */
package com.Vallabex.driver.presenter.view.activities.payment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PaymentActivity$1 implements OnContextAvailableListener {
    public final Hilt_PaymentActivity activity;

    public Hilt_PaymentActivity$1(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
