package app.ui.events;

import lifecycle.AnalyticsParams;

import com.Vallabex.driver.presenter.view.activities.settings.HelpActivity;

/**
 * Injects the activity when its context becomes available. The injected flag shared with inject()
 * keeps injection to one run.
 */
public final class HelpActivityContextListener implements AnalyticsParams {
  public final HelpActivityBase activity;

  @Override
  public final void onContextAvailable() {
    HelpActivityBase helpActivityBase = this.activity;
    // The casts assume generatedComponent() implements HelpActivityInjector and the activity is a
    // HelpActivity.
    if (!helpActivityBase.injected) {
      helpActivityBase.injected = true;
      ((HelpActivityInjector) helpActivityBase.generatedComponent())
          .injectHelpActivity((HelpActivity) helpActivityBase);
    }
  }

  public HelpActivityContextListener(HelpActivityBase helpActivityBase) {
    this.activity = helpActivityBase;
  }
}
