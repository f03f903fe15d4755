/*
 * Runs dependency injection for the wallet bill payment screen at most once. A callback registered
 * in the constructor fires when a context is available, and inject() may also be called directly.
 * The shared injected flag makes whichever of the two runs first perform the injection through
 * PayBillWithBkashInjector.
 */
package app.billpay.listeners;

import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillWithBkash;

import app.base.BaseActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Base of {@link PayBillWithBkash} that injects its dependencies once, as soon as a context is available.
 */
public abstract class PayBillWithBkashBase extends BaseActivity {

    public boolean injected = false;

    public PayBillWithBkashBase() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(android.content.Context context) {
                if (!PayBillWithBkashBase.this.injected) {
                    PayBillWithBkashBase.this.injected = true;
                    ((PayBillWithBkashInjector) PayBillWithBkashBase.this.generatedComponent())
                            .injectPayBillWithBkash((PayBillWithBkash) PayBillWithBkashBase.this);
                }
            }
        });
    }

    @Override
    public final void inject() {
        if (!injected) {
            // The flag is raised before injecting, so a repeat call made during or after injection
            // returns without injecting twice.
            injected = true;
            ((PayBillWithBkashInjector) generatedComponent())
                    .injectPayBillWithBkash((PayBillWithBkash) this);
        }
    }
}
