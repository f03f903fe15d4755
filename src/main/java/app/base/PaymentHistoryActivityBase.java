/*
 * Abstract activity base that registers PaymentHistoryContextListener at construction. The
 * listener and inject() share injected7, so the subclass is passed to generatedComponent() at most
 * once.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.PaymentHistoryActivity;

public abstract class PaymentHistoryActivityBase extends BaseActivity {
	public boolean injected7 = false;
	
	public PaymentHistoryActivityBase() {
		addOnContextAvailableListener(new PaymentHistoryContextListener(PaymentHistoryActivityBase.this));
	}
	
	@Override
	public final void inject() {
		if (!injected7) {
			injected7 = true;
			((PaymentHistoryInjector) generatedComponent()).inject(
					(PaymentHistoryActivity) this);
		}
	}
}
