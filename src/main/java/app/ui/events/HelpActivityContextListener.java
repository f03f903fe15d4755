/*
 * Runs the one-time HelpActivity injection as soon as the activity's context is available. It
 * shares the injected flag with HelpActivityBase.inject(), so only the first of the two paths
 * calls injectHelpActivity.
 */
package app.ui.events;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.Vallabex.driver.presenter.view.activities.settings.HelpActivity;

public final class HelpActivityContextListener implements OnContextAvailableListener {
  public final HelpActivityBase activity;

  @Override
  public final void onContextAvailable(android.content.Context context) {
    HelpActivityBase helpActivityBase = this.activity;
    if (!helpActivityBase.injected) {
      // Set before injecting so that a later inject() returns early.
      helpActivityBase.injected = true;
      ((HelpActivityInjector) helpActivityBase.generatedComponent())
          .injectHelpActivity((HelpActivity) helpActivityBase);
    }
  }

  public HelpActivityContextListener(HelpActivityBase helpActivityBase) {
    this.activity = helpActivityBase;
  }
}
