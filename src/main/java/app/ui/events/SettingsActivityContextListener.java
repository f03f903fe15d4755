package app.ui.events;

import lifecycle.AnalyticsParams;

import com.Vallabex.driver.presenter.view.activities.settings.SettingsActivity;

/**
 * Injects the activity when its context becomes available. The injected flag shared with inject()
 * keeps injection to one run.
 */
public final class SettingsActivityContextListener implements AnalyticsParams {
  public final SettingsActivityBase activity;

  @Override
  public final void onContextAvailable() {
    SettingsActivityBase settingsActivityBase = this.activity;
    // The casts assume generatedComponent() implements SettingsActivityInjector and the activity
    // is a SettingsActivity.
    if (!settingsActivityBase.injected) {
      settingsActivityBase.injected = true;
      ((SettingsActivityInjector) settingsActivityBase.generatedComponent())
          .injectSettingsActivity((SettingsActivity) settingsActivityBase);
    }
  }

  public SettingsActivityContextListener(SettingsActivityBase settingsActivityBase) {
    this.activity = settingsActivityBase;
  }
}
