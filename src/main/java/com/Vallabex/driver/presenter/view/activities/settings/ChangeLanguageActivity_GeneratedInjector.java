package com.Vallabex.driver.presenter.view.activities.settings;

/**
 * Implemented by the generated activity component; Hilt_ChangeLanguageActivity calls it once per activity.
 */
public interface ChangeLanguageActivity_GeneratedInjector {
  void injectChangeLanguageActivity(ChangeLanguageActivity changeLanguageActivity);
}
