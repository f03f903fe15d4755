package com.Vallabex.driver.presenter.view.activities.payment;

/**
 * Implemented by the generated activity component; Hilt_DigitalPaymentActivity calls it once per activity.
 */
public interface DigitalPaymentActivity_GeneratedInjector {
  void injectDigitalPaymentActivity(DigitalPaymentActivity digitalPaymentActivity);
}
