/*
 * Performs one-time injection for ReviewActivity: the listener added in the constructor triggers
 * inject when a context becomes available, and the injected flag makes repeat calls return early.
 */
package com.Vallabex.driver.presenter.view.activities.review;

import com.Vallabex.driver.presenter.view.activities.BaseActivity;

public abstract class Hilt_ReviewActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ReviewActivity() {
    addOnContextAvailableListener(new Hilt_ReviewActivity$1((ReviewActivity) this));
  }

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((ReviewActivity_GeneratedInjector) generatedComponent()).injectReviewActivity((ReviewActivity) this);
  }
}
