/*
 * Listener registered by the Hilt_CashPaymentActivity constructor; when the activity's context
 * becomes available, it calls inject so the activity's dependencies are filled in.
 */
package com.Vallabex.driver.presenter.view.activities.payment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CashPaymentActivity$1 implements OnContextAvailableListener {
    public final Hilt_CashPaymentActivity activity;

    public Hilt_CashPaymentActivity$1(CashPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
