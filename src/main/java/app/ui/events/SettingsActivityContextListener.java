/*
 * Runs SettingsActivity's one-time injection once the context is available. It sets the injected
 * flag shared with SettingsActivityBase.inject() before calling injectSettingsActivity, so the
 * second path to run does nothing.
 */
package app.ui.events;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.Vallabex.driver.presenter.view.activities.settings.SettingsActivity;

public final class SettingsActivityContextListener implements OnContextAvailableListener {
  public final SettingsActivityBase activity;

  @Override
  public final void onContextAvailable(android.content.Context context) {
    SettingsActivityBase settingsActivityBase = this.activity;
    if (!settingsActivityBase.injected) {
      // Set first so that a later inject() call returns early.
      settingsActivityBase.injected = true;
      ((SettingsActivityInjector) settingsActivityBase.generatedComponent())
          .injectSettingsActivity((SettingsActivity) settingsActivityBase);
    }
  }

  public SettingsActivityContextListener(SettingsActivityBase settingsActivityBase) {
    this.activity = settingsActivityBase;
  }
}
