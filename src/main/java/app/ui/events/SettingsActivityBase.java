/*
 * Base for SettingsActivity that hands the activity once to the SettingsActivityInjector from
 * generatedComponent(). Either the context-available listener or inject() does this, and the
 * shared flag keeps it to one call.
 */
package app.ui.events;

import com.Vallabex.driver.presenter.view.activities.settings.SettingsActivity;
import com.Vallabex.driver.presenter.view.activities.settings.SettingsBuilderActivity;

public abstract class SettingsActivityBase extends SettingsBuilderActivity {
  /**
   * SettingsActivityContextListener also reads and sets this flag.
   */
  public boolean injected = false;

  public SettingsActivityBase() {
    addOnContextAvailableListener(new SettingsActivityContextListener(this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((SettingsActivityInjector) generatedComponent()).injectSettingsActivity((SettingsActivity) this);
    }
  }
}
