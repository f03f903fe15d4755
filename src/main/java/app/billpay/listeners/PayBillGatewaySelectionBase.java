/*
 * Runs dependency injection for the gateway selection screen at most once. A context-available
 * callback is registered in the constructor, and inject() may also be called directly. Both paths
 * check and set the same injected flag before handing the instance to the generated component,
 * cast to PayBillGatewaySelectionInjector.
 */
package app.billpay.listeners;

import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillGatwaySelectionActivity;

import app.base.BaseActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Base of {@link PayBillGatwaySelectionActivity} that injects its dependencies once, as soon as a context is available.
 */
public abstract class PayBillGatewaySelectionBase extends BaseActivity {

    public boolean injected = false;

    public PayBillGatewaySelectionBase() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(android.content.Context context) {
                if (!PayBillGatewaySelectionBase.this.injected) {
                    PayBillGatewaySelectionBase.this.injected = true;
                    ((PayBillGatewaySelectionInjector) PayBillGatewaySelectionBase.this.generatedComponent())
                            .injectGatewaySelectionActivity((PayBillGatwaySelectionActivity) PayBillGatewaySelectionBase.this);
                }
            }
        });
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Casting this to PayBillGatwaySelectionActivity only succeeds when the running
            // instance is that subclass; any other subclass gets a ClassCastException here.
            injected = true;
            ((PayBillGatewaySelectionInjector) generatedComponent())
                    .injectGatewaySelectionActivity((PayBillGatwaySelectionActivity) this);
        }
    }
}
