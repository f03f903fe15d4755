/*
 * ChangeLanguageActivityBase's constructor registers this listener. When the activity's context
 * becomes available, it runs the same one-time handover as inject(), so whichever path runs first
 * is the only one to call onLanguageSelected.
 */
package app.ui.events;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.Vallabex.driver.presenter.view.activities.settings.ChangeLanguageActivity;

public final class ChangeLanguageActivityContextListener implements OnContextAvailableListener {
  public final ChangeLanguageActivityBase activity;

  @Override
  public final void onContextAvailable(android.content.Context context) {
    ChangeLanguageActivityBase changeLanguageActivityBase = this.activity;
    if (!changeLanguageActivityBase.injected) {
      // The flag is set before the handover, so a later inject() call returns without calling the
      // component again.
      changeLanguageActivityBase.injected = true;
      ((LanguageSelectionListener) changeLanguageActivityBase.generatedComponent())
          .onLanguageSelected((ChangeLanguageActivity) changeLanguageActivityBase);
    }
  }

  public ChangeLanguageActivityContextListener(ChangeLanguageActivityBase changeLanguageActivityBase) {
    this.activity = changeLanguageActivityBase;
  }
}
