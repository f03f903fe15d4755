package com.Vallabex.driver.presenter.view.activities.payment;

/**
 * Implemented by the generated activity component; Hilt_PaymentActivity calls it once per activity.
 */
public interface PaymentActivity_GeneratedInjector {
  void injectPaymentActivity(PaymentActivity paymentActivity);
}
