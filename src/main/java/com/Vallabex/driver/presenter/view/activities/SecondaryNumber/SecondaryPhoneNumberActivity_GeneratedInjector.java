package com.Vallabex.driver.presenter.view.activities.SecondaryNumber;

/**
 * Implemented by the generated activity component; Hilt_SecondaryPhoneNumberActivity calls it once per activity.
 */
public interface SecondaryPhoneNumberActivity_GeneratedInjector {
  void injectSecondaryPhoneNumberActivity(SecondaryPhoneNumberActivity secondaryPhoneNumberActivity);
}
