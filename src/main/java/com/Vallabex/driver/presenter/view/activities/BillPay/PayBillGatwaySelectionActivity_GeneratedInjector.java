package com.Vallabex.driver.presenter.view.activities.BillPay;

/**
 * Implemented by the generated activity component; Hilt_PayBillGatwaySelectionActivity calls it once per activity.
 */
public interface PayBillGatwaySelectionActivity_GeneratedInjector {
  void injectPayBillGatwaySelectionActivity(PayBillGatwaySelectionActivity payBillGatwaySelectionActivity);
}
