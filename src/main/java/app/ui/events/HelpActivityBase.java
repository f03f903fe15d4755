/*
 * Base for HelpActivity that passes the activity once to the HelpActivityInjector from
 * generatedComponent(). Whichever runs first of context availability or inject() does the
 * handover.
 */
package app.ui.events;

import com.Vallabex.driver.presenter.view.activities.settings.HelpActivity;
import com.Vallabex.driver.presenter.view.activities.settings.SettingsBuilderActivity;

public abstract class HelpActivityBase extends SettingsBuilderActivity {
  /**
   * HelpActivityContextListener also reads and sets this flag.
   */
  public boolean injected = false;

  public HelpActivityBase() {
    addOnContextAvailableListener(new HelpActivityContextListener(this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((HelpActivityInjector) generatedComponent()).injectHelpActivity((HelpActivity) this);
    }
  }
}
