/*
 * Contract that the component must meet to receive a SettingsActivity for injection.
 */
package app.ui.events;

import com.Vallabex.driver.presenter.view.activities.settings.SettingsActivity;

public interface SettingsActivityInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
