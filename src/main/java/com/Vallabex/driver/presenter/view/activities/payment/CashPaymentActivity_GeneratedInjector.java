package com.Vallabex.driver.presenter.view.activities.payment;

/**
 * Implemented by the generated activity component; Hilt_CashPaymentActivity calls it once per activity.
 */
public interface CashPaymentActivity_GeneratedInjector {
  void injectCashPaymentActivity(CashPaymentActivity cashPaymentActivity);
}
