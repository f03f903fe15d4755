/*
 * Interface that generatedComponent() is cast to so it can inject SecondaryPhoneNumberActivity.
 */
package app.secondarynumber;

import com.Vallabex.driver.presenter.view.activities.SecondaryNumber.SecondaryPhoneNumberActivity;

public interface SecondaryPhoneNumberEntryPoint {
    void injectActivity(SecondaryPhoneNumberActivity activity);
}
