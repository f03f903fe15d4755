/*
 * Declares one inject method that takes a LoginActivity.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.LoginActivity;

public interface LoginInjector {
	void inject(LoginActivity loginActivity);
}
