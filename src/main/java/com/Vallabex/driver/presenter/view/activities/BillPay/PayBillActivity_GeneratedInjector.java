package com.Vallabex.driver.presenter.view.activities.BillPay;

/**
 * Implemented by the generated activity component; Hilt_PayBillActivity calls it once per activity.
 */
public interface PayBillActivity_GeneratedInjector {
  void injectPayBillActivity(PayBillActivity payBillActivity);
}
