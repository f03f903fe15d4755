/*
 * Gives HelpWebViewActivity its dependencies when its context first becomes available, via the
 * listener registered in the constructor; inject flips the injected flag first so later calls
 * return at once.
 */
package com.Vallabex.driver.presenter.view.activities.settings;

import com.Vallabex.driver.presenter.view.activities.BaseActivity;

public abstract class Hilt_HelpWebViewActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_HelpWebViewActivity() {
    addOnContextAvailableListener(new Hilt_HelpWebViewActivity$1((HelpWebViewActivity) this));
  }

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((HelpWebViewActivity_GeneratedInjector) generatedComponent()).injectHelpWebViewActivity((HelpWebViewActivity) this);
  }
}
