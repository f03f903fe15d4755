/*
 * Abstract activity base that registers ChangePasswordContextListener at construction. That
 * listener and inject() share injected6, so the subclass reaches inject on generatedComponent() at
 * most once.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.ChangePasswordActivity;

public abstract class ChangePasswordActivityBase extends BaseActivity {
	public boolean injected6 = false;
	
	public ChangePasswordActivityBase() {
		addOnContextAvailableListener(new ChangePasswordContextListener(ChangePasswordActivityBase.this));
	}
	
	@Override
	public final void inject() {
		if (!injected6) {
			injected6 = true;
			((ChangePasswordInjector) generatedComponent()).inject(
					(ChangePasswordActivity) this);
		}
	}
}
