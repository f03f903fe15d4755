/*
 * Base for UnauthorizedPaymentActivity, built on PaymentActivity. The constructor registers a
 * context listener, and inject fills the activity's fields through its component's injector.
 */
package com.Vallabex.driver.presenter.view.activities.payment;

public abstract class Hilt_UnauthorizedPaymentActivity extends PaymentActivity {
    public boolean injected = false;

    public Hilt_UnauthorizedPaymentActivity() {
        addOnContextAvailableListener(new Hilt_UnauthorizedPaymentActivity$1((UnauthorizedPaymentActivity) this));
    }

    @Override
    public final void inject() {
        // The flag makes any call after the first a no-op.
        if (!injected) {
            injected = true;
            ((UnauthorizedPaymentActivity_GeneratedInjector) generatedComponent()).injectUnauthorizedPaymentActivity((UnauthorizedPaymentActivity) (this));
        }
    }
}
