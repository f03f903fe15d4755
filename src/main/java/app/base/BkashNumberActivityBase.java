/*
 * Abstract activity base that injects its subclass through generatedComponent() at most once.
 * Whichever runs first, the context listener registered in the constructor or inject(), sets
 * injected4, and the other then skips.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.BkashNumberActivity;

public abstract class BkashNumberActivityBase extends BaseActivity {
	public boolean injected4 = false;
	
	public BkashNumberActivityBase() {
		addOnContextAvailableListener(new BkashNumberContextListener(BkashNumberActivityBase.this));
	}
	
	@Override
	public final void inject() {
		if (!injected4) {
			injected4 = true;
			((BkashNumberInjector) generatedComponent()).inject(
					(BkashNumberActivity) this);
		}
	}
}
