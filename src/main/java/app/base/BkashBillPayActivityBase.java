/*
 * Abstract activity base that registers a context-available listener at construction. Its inject()
 * hands the subclass to generatedComponent() at most once, guarded by injected2.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.BkashBillPayActivity;

public abstract class BkashBillPayActivityBase extends BaseActivity {
	public boolean injected2 = false;
	public BkashBillPayActivityBase() {
		addOnContextAvailableListener(new BkashBillPayInjectListener(BkashBillPayActivityBase.this));
	}
	
	@Override
	public final void inject() {
		if (!injected2) {
			injected2 = true;
			((BkashBillPayInjector) generatedComponent()).inject((BkashBillPayActivity) this);
		}
	}
}
