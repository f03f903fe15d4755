package app.base;

import com.Vallabex.driver.presenter.view.activities.VerifyPasswordActivity;

/**
 * Implemented by the generated activity component.
 */
public interface VerifyPasswordInjector {
    void inject(VerifyPasswordActivity verifyPasswordActivity);
}
