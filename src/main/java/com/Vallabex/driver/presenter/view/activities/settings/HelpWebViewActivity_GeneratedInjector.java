package com.Vallabex.driver.presenter.view.activities.settings;

/**
 * Implemented by the generated activity component; Hilt_HelpWebViewActivity calls it once per activity.
 */
public interface HelpWebViewActivity_GeneratedInjector {
  void injectHelpWebViewActivity(HelpWebViewActivity helpWebViewActivity);
}
