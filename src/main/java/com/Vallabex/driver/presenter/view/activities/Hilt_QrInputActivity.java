/*
 * Base for QrInputActivity that hooks injection to the context-available event and lets inject()
 * run the component's injector once.
 */
package com.Vallabex.driver.presenter.view.activities;

public abstract class Hilt_QrInputActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_QrInputActivity() {
    addOnContextAvailableListener(new Hilt_QrInputActivity$1((QrInputActivity)this));
  }

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    // Set before injecting.
    injected = true;
    ((QrInputActivity_GeneratedInjector) generatedComponent()).injectQrInputActivity((QrInputActivity) this);
  }
}
