/*
 * Base for PaymentActivity that injects dependencies when a context exists. The constructor
 * registers a listener, and inject obtains the component's injector for the activity.
 */
package com.Vallabex.driver.presenter.view.activities.payment;

import com.Vallabex.driver.presenter.view.activities.BaseActivity;

public abstract class Hilt_PaymentActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_PaymentActivity() {
        addOnContextAvailableListener(new Hilt_PaymentActivity$1((PaymentActivity) this));
    }

    /**
     * Unlike the other inject methods shown here, this one is not final, so subclasses can
     * override it.
     */
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((PaymentActivity_GeneratedInjector) generatedComponent()).injectPaymentActivity((PaymentActivity) (this));
        }
    }
}
