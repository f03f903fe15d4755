/*
 * Contract that generatedComponent() is cast to in order to inject a ChangePasswordActivity.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.ChangePasswordActivity;

public interface ChangePasswordInjector {
	void inject(ChangePasswordActivity changePasswordActivity);
}
