/*
 * Contract that the component from generatedComponent() must meet to receive a HelpActivity.
 */
package app.ui.events;

import com.Vallabex.driver.presenter.view.activities.settings.HelpActivity;

public interface HelpActivityInjector {
  void injectHelpActivity(HelpActivity helpActivity);
}
