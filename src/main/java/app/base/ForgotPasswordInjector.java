/*
 * Injection entry point that the generated component is cast to for ForgotPasswordActivity.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.ForgotPasswordActivity;

public interface ForgotPasswordInjector {
    void inject(ForgotPasswordActivity forgotPasswordActivity);
}
