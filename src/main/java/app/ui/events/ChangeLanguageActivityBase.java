/*
 * Hands this activity, cast to ChangeLanguageActivity, to the component from generatedComponent()
 * at most once. This happens on context availability or through inject(), whichever runs first.
 */
package app.ui.events;

import app.base.BaseActivity;

import com.Vallabex.driver.presenter.view.activities.settings.ChangeLanguageActivity;

public abstract class ChangeLanguageActivityBase extends BaseActivity {
  /**
   * The context listener also reads and sets this flag, so the two paths share one handover.
   */
  public boolean injected = false;

  public ChangeLanguageActivityBase() {
    addOnContextAvailableListener(new ChangeLanguageActivityContextListener(this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((LanguageSelectionListener) generatedComponent()).onLanguageSelected((ChangeLanguageActivity) this);
    }
  }
}
