/*
 * Base for RideHistoryActivity: its constructor registers a listener, and when a context becomes
 * available that listener calls inject(), which hands the activity to its component's injector a
 * single time.
 */
package com.Vallabex.driver.presenter.view.activities.CompletedRideList;

import com.Vallabex.driver.presenter.view.activities.BaseActivity;

public abstract class Hilt_RideHistoryActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_RideHistoryActivity() {
    // Registration must happen in the constructor, before any context exists.
    addOnContextAvailableListener(new Hilt_RideHistoryActivity$1((RideHistoryActivity)this));
  }

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((RideHistoryActivity_GeneratedInjector) generatedComponent()).injectRideHistoryActivity((RideHistoryActivity) this);
  }
}
