/*
 * When a PaymentHistoryActivityBase's context becomes available, this injects it through
 * PaymentHistoryInjector unless injected7 is already set. The flag is set before the call, so a
 * later inject() on the activity returns without injecting again. The context argument is unused.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.PaymentHistoryActivity;

public final class PaymentHistoryContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
	public final PaymentHistoryActivityBase activity;
	
	@Override
	public final void onContextAvailable(android.content.Context context) {
		PaymentHistoryActivityBase paymentHistoryActivityBase = this.activity;
		if (!paymentHistoryActivityBase.injected7) {
			paymentHistoryActivityBase.injected7 = true;
			((PaymentHistoryInjector) paymentHistoryActivityBase.generatedComponent()).inject((PaymentHistoryActivity) paymentHistoryActivityBase);
		}
	}
	
	public PaymentHistoryContextListener(PaymentHistoryActivityBase paymentHistoryActivityBase) {
		this.activity = paymentHistoryActivityBase;
	}
}
