/*
 * Contract that the component must meet to receive a HelpWebViewActivity for injection.
 */
package app.ui.events;

import com.Vallabex.driver.presenter.view.activities.settings.HelpWebViewActivity;

public interface HelpWebViewActivityInjector {
  void injectHelpWebViewActivity(HelpWebViewActivity helpWebViewActivity);
}
