/*
 * Abstract activity base whose constructor registers a CaltaNoContextListener. The subclass
 * reaches injectCaltaNoActivity on generatedComponent() once a context is available, or earlier if
 * inject() is called first.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.CaltaNoActivity;

public abstract class CaltaNoActivityBase extends BaseActivity {
	public boolean injected5 = false;
	
	public CaltaNoActivityBase() {
		addOnContextAvailableListener(new CaltaNoContextListener(CaltaNoActivityBase.this));
	}
	
	@Override
	public final void inject() {
		// injected5 is shared with CaltaNoContextListener, so injection happens only once.
		if (!injected5) {
			injected5 = true;
			((CaltaNoInjector) generatedComponent()).injectCaltaNoActivity(
					(CaltaNoActivity) this);
		}
	}
}
