package com.Vallabex.driver.presenter.view.activities.settings;

/**
 * Implemented by the generated activity component; Hilt_HelpActivity calls it once per activity.
 */
public interface HelpActivity_GeneratedInjector {
  void injectHelpActivity(HelpActivity helpActivity);
}
