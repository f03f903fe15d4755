/*
 * Runs dependency injection for the secondary phone number activity once its context is available;
 * the base activity registers this listener in its constructor, and the injected33 flag, shared
 * with the activity's own inject(), stops injection from running twice.
 */
package app.secondarynumber;

import com.Vallabex.driver.presenter.view.activities.SecondaryNumber.SecondaryPhoneNumberActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PhoneActivityInjector implements OnContextAvailableListener {
    public final SecondaryPhoneNumberBaseActivity activity;

    public PhoneActivityInjector(SecondaryPhoneNumberBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        if (!this.activity.injected33) {
            this.activity.injected33 = true;
            ((SecondaryPhoneNumberEntryPoint) this.activity.generatedComponent()).injectActivity((SecondaryPhoneNumberActivity) this.activity);
        }
    }
}
