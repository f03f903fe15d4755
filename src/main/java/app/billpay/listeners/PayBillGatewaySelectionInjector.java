/*
 * Declares the one call that injects dependencies into the gateway selection screen.
 */
package app.billpay.listeners;

import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillGatwaySelectionActivity;

/** Injects the dependencies of {@link PayBillGatwaySelectionActivity}. */
public interface PayBillGatewaySelectionInjector {

    void injectGatewaySelectionActivity(PayBillGatwaySelectionActivity activity);
}
