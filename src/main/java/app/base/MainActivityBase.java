/*
 * Abstract activity base that registers a context listener at construction. Its inject() passes
 * the subclass to injectMainActivity on generatedComponent() at most once, tracked by injected3.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.MainActivity;

public abstract class MainActivityBase extends BaseActivity {
	public boolean injected3 = false;
	
	public MainActivityBase() {
		addOnContextAvailableListener(new MainActivityInjectListener(MainActivityBase.this));
	}
	
	@Override
	public final void inject() {
		if (!injected3) {
			injected3 = true;
			((MainActivityInjector) generatedComponent()).injectMainActivity(
					(MainActivity) this);
		}
	}
}
