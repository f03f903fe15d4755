package com.Vallabex.driver.presenter.view.activities.payment;

/**
 * Implemented by the generated activity component; Hilt_UnauthorizedPaymentActivity calls it once per activity.
 */
public interface UnauthorizedPaymentActivity_GeneratedInjector {
  void injectUnauthorizedPaymentActivity(UnauthorizedPaymentActivity unauthorizedPaymentActivity);
}
