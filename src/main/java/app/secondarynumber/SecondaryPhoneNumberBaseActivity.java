/*
 * Base for the secondary phone number activity that injects its dependencies at most once, from
 * the context-available listener added in the constructor or from an explicit inject() call,
 * whichever comes first.
 */
package app.secondarynumber;

import com.Vallabex.driver.presenter.view.activities.SecondaryNumber.SecondaryPhoneNumberActivity;

import app.base.BaseActivity;

public abstract class SecondaryPhoneNumberBaseActivity extends BaseActivity {

    public boolean injected33 = false;

    public SecondaryPhoneNumberBaseActivity() {
        addOnContextAvailableListener(new PhoneActivityInjector(this));
    }

    @Override
    public final void inject() {
        if (!injected33) {
            injected33 = true;
            ((SecondaryPhoneNumberEntryPoint) generatedComponent()).injectActivity((SecondaryPhoneNumberActivity) this);
        }
    }
}
