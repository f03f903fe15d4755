/*
 * Injects FeedbackActivity's dependencies once it first has a context: the constructor registers a
 * listener that calls inject, and the injected flag turns any later call into a no-op.
 */
package com.Vallabex.driver.presenter.view.activities.review;

import com.Vallabex.driver.presenter.view.activities.BaseActivity;

public abstract class Hilt_FeedbackActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_FeedbackActivity() {
    addOnContextAvailableListener(new Hilt_FeedbackActivity$1((FeedbackActivity) this));
  }

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((FeedbackActivity_GeneratedInjector) generatedComponent()).injectFeedbackActivity((FeedbackActivity) this);
  }
}
