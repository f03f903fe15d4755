/*
 * Runs dependency injection for the pay-bill screen at most once. The constructor registers a
 * context-available callback, and inject() can also be called directly. Both check and set the
 * shared injected flag, then hand the instance to the generated component cast to
 * PayBillActivityInjector. Whichever runs first injects, and the other does nothing.
 */
package app.billpay.listeners;

import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillActivity;

import app.base.BaseActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Base of {@link PayBillActivity} that injects its dependencies once, as soon as a context is available.
 */
public abstract class PayBillActivityBase extends BaseActivity {

    public boolean injected = false;

    public PayBillActivityBase() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(android.content.Context context) {
                if (!PayBillActivityBase.this.injected) {
                    // The flag is set before the injection call, so an injection that throws is
                    // not tried again by the other path.
                    PayBillActivityBase.this.injected = true;
                    ((PayBillActivityInjector) PayBillActivityBase.this.generatedComponent())
                            .injectPayBillActivity((PayBillActivity) PayBillActivityBase.this);
                }
            }
        });
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((PayBillActivityInjector) generatedComponent())
                    .injectPayBillActivity((PayBillActivity) this);
        }
    }
}
