package com.Vallabex.driver.presenter.view.activities.BillPay;

/**
 * Implemented by the generated activity component; Hilt_PayBillWithBkash calls it once per activity.
 */
public interface PayBillWithBkash_GeneratedInjector {
  void injectPayBillWithBkash(PayBillWithBkash payBillWithBkash);
}
