/*
 * Injects HelpActivity, which builds on SettingsBuilderActivity, once a context exists: the
 * constructor's listener calls inject, and the injected flag stops repeat injection.
 */
package com.Vallabex.driver.presenter.view.activities.settings;

public abstract class Hilt_HelpActivity extends SettingsBuilderActivity {
  public boolean injected = false;

  public Hilt_HelpActivity() {
    addOnContextAvailableListener(new Hilt_HelpActivity$1((HelpActivity) this));
  }

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((HelpActivity_GeneratedInjector) generatedComponent()).injectHelpActivity((HelpActivity) this);
  }
}
