/*
 * Base for HelpWebViewActivity that passes the activity once to the HelpWebViewActivityInjector
 * from generatedComponent(). This happens on context availability or inject(), whichever comes
 * first.
 */
package app.ui.events;

import app.base.BaseActivity;

import com.Vallabex.driver.presenter.view.activities.settings.HelpWebViewActivity;

public abstract class HelpWebViewActivityBase extends BaseActivity {
  /**
   * HelpWebViewActivityContextListener also reads and sets this flag.
   */
  public boolean injected = false;

  public HelpWebViewActivityBase() {
    addOnContextAvailableListener(new HelpWebViewActivityContextListener(this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((HelpWebViewActivityInjector) generatedComponent()).injectHelpWebViewActivity((HelpWebViewActivity) this);
    }
  }
}
