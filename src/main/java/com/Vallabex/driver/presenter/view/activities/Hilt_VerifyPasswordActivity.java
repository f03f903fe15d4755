/*
 * Base for VerifyPasswordActivity: the constructor registers a listener, and on context
 * availability inject() passes the activity to its component's injector a single time.
 */
package com.Vallabex.driver.presenter.view.activities;

public abstract class Hilt_VerifyPasswordActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_VerifyPasswordActivity() {
    // Constructor timing ensures the listener exists before any context is attached.
    addOnContextAvailableListener(new Hilt_VerifyPasswordActivity$1((VerifyPasswordActivity)this));
  }

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((VerifyPasswordActivity_GeneratedInjector) generatedComponent()).injectVerifyPasswordActivity((VerifyPasswordActivity) this);
  }
}
