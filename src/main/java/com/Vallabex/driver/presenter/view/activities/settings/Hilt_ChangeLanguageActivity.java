/*
 * Makes ChangeLanguageActivity receive its dependencies at most once: the constructor hooks a
 * listener that calls inject when a context arrives, and inject sets injected before casting
 * generatedComponent to the activity's injector.
 */
package com.Vallabex.driver.presenter.view.activities.settings;

import com.Vallabex.driver.presenter.view.activities.BaseActivity;

public abstract class Hilt_ChangeLanguageActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ChangeLanguageActivity() {
    addOnContextAvailableListener(new Hilt_ChangeLanguageActivity$1((ChangeLanguageActivity) this));
  }

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((ChangeLanguageActivity_GeneratedInjector) generatedComponent()).injectChangeLanguageActivity((ChangeLanguageActivity) this);
  }
}
