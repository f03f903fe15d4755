/*
 * Base for DigitalPaymentActivity, built on PaymentActivity. The constructor registers a context
 * listener, and inject uses the component's injector to fill the activity's fields.
 */
package com.Vallabex.driver.presenter.view.activities.payment;

public abstract class Hilt_DigitalPaymentActivity extends PaymentActivity {
    public boolean injected = false;

    public Hilt_DigitalPaymentActivity() {
        addOnContextAvailableListener(new Hilt_DigitalPaymentActivity$1((DigitalPaymentActivity) this));
    }

    @Override
    public final void inject() {
        // The flag keeps the injector from running more than once per instance.
        if (!injected) {
            injected = true;
            ((DigitalPaymentActivity_GeneratedInjector) generatedComponent()).injectDigitalPaymentActivity((DigitalPaymentActivity) (this));
        }
    }
}
