/*
 * Base for CashPaymentActivity, built on PaymentActivity. The constructor registers a context
 * listener, and inject fills the activity's fields through its component's injector.
 */
package com.Vallabex.driver.presenter.view.activities.payment;

public abstract class Hilt_CashPaymentActivity extends PaymentActivity {
    public boolean injected = false;

    public Hilt_CashPaymentActivity() {
        addOnContextAvailableListener(new Hilt_CashPaymentActivity$1((CashPaymentActivity) this));
    }

    @Override
    public final void inject() {
        // Guarded by the flag, so the injector runs once even if inject is called again.
        if (!injected) {
            injected = true;
            ((CashPaymentActivity_GeneratedInjector) generatedComponent()).injectCashPaymentActivity((CashPaymentActivity) (this));
        }
    }
}
