/*
 * Registered by HelpWebViewActivityBase's constructor, this runs the one-time injection when the
 * context becomes available. It checks and sets the same injected flag as inject(), so
 * injectHelpWebViewActivity runs only for the first path.
 */
package app.ui.events;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.Vallabex.driver.presenter.view.activities.settings.HelpWebViewActivity;

public final class HelpWebViewActivityContextListener implements OnContextAvailableListener {
  public final HelpWebViewActivityBase activity;

  @Override
  public final void onContextAvailable(android.content.Context context) {
    HelpWebViewActivityBase helpWebViewActivityBase = this.activity;
    if (!helpWebViewActivityBase.injected) {
      // Set before the call, so a later inject() skips the handover.
      helpWebViewActivityBase.injected = true;
      ((HelpWebViewActivityInjector) helpWebViewActivityBase.generatedComponent())
          .injectHelpWebViewActivity((HelpWebViewActivity) helpWebViewActivityBase);
    }
  }

  public HelpWebViewActivityContextListener(HelpWebViewActivityBase helpWebViewActivityBase) {
    this.activity = helpWebViewActivityBase;
  }
}
