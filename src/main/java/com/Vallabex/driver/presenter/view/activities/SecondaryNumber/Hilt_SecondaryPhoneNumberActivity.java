/*
 * Base for SecondaryPhoneNumberActivity that injects dependencies once a context exists. The
 * constructor registers a context listener, and inject asks the component for its injector to fill
 * the activity's fields.
 */
package com.Vallabex.driver.presenter.view.activities.SecondaryNumber;

import com.Vallabex.driver.presenter.view.activities.BaseActivity;

public abstract class Hilt_SecondaryPhoneNumberActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_SecondaryPhoneNumberActivity() {
        addOnContextAvailableListener(new Hilt_SecondaryPhoneNumberActivity$1((SecondaryPhoneNumberActivity) this));
    }

    @Override
    public final void inject() {
        // The flag turns repeated calls into no-ops, so the injector runs at most once per
        // instance.
        if (!injected) {
            injected = true;
            ((SecondaryPhoneNumberActivity_GeneratedInjector) generatedComponent()).injectSecondaryPhoneNumberActivity((SecondaryPhoneNumberActivity) (this));
        }
    }
}
