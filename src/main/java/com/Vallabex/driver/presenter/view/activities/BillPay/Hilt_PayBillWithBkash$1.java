/*
 * Calls inject() on the bKash pay-bill activity as soon as the activity reports that its context
 * is available.
 */
package com.Vallabex.driver.presenter.view.activities.BillPay;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once its context is available.
class Hilt_PayBillWithBkash$1 implements OnContextAvailableListener {
    /**
     * Set by the constructor; onContextAvailable acts only on this reference.
     */
    public final Hilt_PayBillWithBkash activity;

    public Hilt_PayBillWithBkash$1(PayBillWithBkash activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
