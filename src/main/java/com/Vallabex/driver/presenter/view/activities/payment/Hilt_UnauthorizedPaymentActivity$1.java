/*
 * Listener registered by the Hilt_UnauthorizedPaymentActivity constructor; once the activity's
 * context is available, it calls inject to run the activity's one-time dependency injection.
 */
package com.Vallabex.driver.presenter.view.activities.payment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_UnauthorizedPaymentActivity$1 implements OnContextAvailableListener {
    public final Hilt_UnauthorizedPaymentActivity activity;

    public Hilt_UnauthorizedPaymentActivity$1(UnauthorizedPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
