package app.billpay.listeners;

import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillWithBkash;

/** Injects the dependencies of {@link PayBillWithBkash}. */
public interface PayBillWithBkashInjector {

    /**
     * Implemented by the generated component; the base class casts generatedComponent() to this
     * type.
     */
    void injectPayBillWithBkash(PayBillWithBkash activity);
}
