package app.billpay.listeners;

import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillActivity;

/** Injects the dependencies of {@link PayBillActivity}. */
public interface PayBillActivityInjector {

    /**
     * Implemented by the generated component; the base class casts generatedComponent() to this
     * type.
     */
    void injectPayBillActivity(PayBillActivity activity);
}
