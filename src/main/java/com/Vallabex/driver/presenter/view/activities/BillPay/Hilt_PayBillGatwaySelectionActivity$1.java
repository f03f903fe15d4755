/*
 * Bridges the context-available event to the gateway selection activity, so that its injection
 * happens only after a context exists.
 */
package com.Vallabex.driver.presenter.view.activities.BillPay;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once its context is available.
class Hilt_PayBillGatwaySelectionActivity$1 implements OnContextAvailableListener {
    public final Hilt_PayBillGatwaySelectionActivity activity;

    public Hilt_PayBillGatwaySelectionActivity$1(PayBillGatwaySelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // This listener has no other work; whether injection repeats is decided inside inject() by
        // the injected flag.
        activity.inject();
    }
}
