/*
 * Base for RideDetailsActivity: a listener registered at construction calls inject() once a
 * context exists, and inject() injects at most once.
 */
package com.Vallabex.driver.presenter.view.activities;

public abstract class Hilt_RideDetailsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_RideDetailsActivity() {
    // The cast assumes the subclass is RideDetailsActivity.
    addOnContextAvailableListener(new Hilt_RideDetailsActivity$1((RideDetailsActivity)this));
  }

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((RideDetailsActivity_GeneratedInjector) generatedComponent()).injectRideDetailsActivity((RideDetailsActivity) this);
  }
}
