package com.Vallabex.driver.presenter.view.activities;

/**
 * Implemented by the generated activity component; Hilt_VerifyPasswordActivity calls it once per activity.
 */
public interface VerifyPasswordActivity_GeneratedInjector {
  void injectVerifyPasswordActivity(VerifyPasswordActivity verifyPasswordActivity);
}
