/*
 * Listener that starts the pay-bill activity's dependency injection once the activity's context
 * becomes available.
 */
package com.Vallabex.driver.presenter.view.activities.BillPay;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once its context is available.
class Hilt_PayBillActivity$1 implements OnContextAvailableListener {
    public final Hilt_PayBillActivity activity;

    public Hilt_PayBillActivity$1(PayBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The Context argument goes unused; a repeat call does nothing because inject() checks its
        // injected flag first.
        activity.inject();
    }
}
