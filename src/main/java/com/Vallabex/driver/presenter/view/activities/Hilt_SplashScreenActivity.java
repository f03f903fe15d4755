/*
 * Base for SplashScreenActivity: construction registers an injection listener, and inject() runs
 * the component's injector once after a context exists.
 */
package com.Vallabex.driver.presenter.view.activities;

public abstract class Hilt_SplashScreenActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SplashScreenActivity() {
    addOnContextAvailableListener(new Hilt_SplashScreenActivity$1((SplashScreenActivity)this));
  }

  @Override
  public final void inject() {
    // A second call stops here.
    if (injected) {
      return;
    }
    injected = true;
    ((SplashScreenActivity_GeneratedInjector) generatedComponent()).injectSplashScreenActivity((SplashScreenActivity) this);
  }
}
