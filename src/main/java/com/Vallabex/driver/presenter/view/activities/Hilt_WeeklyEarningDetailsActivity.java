/*
 * Base for WeeklyEarningDetailsActivity: the constructor's listener calls inject() once a context
 * exists, and the injected flag keeps the component injector from running more than once.
 */
package com.Vallabex.driver.presenter.view.activities;

public abstract class Hilt_WeeklyEarningDetailsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_WeeklyEarningDetailsActivity() {
    addOnContextAvailableListener(new Hilt_WeeklyEarningDetailsActivity$1((WeeklyEarningDetailsActivity)this));
  }

  @Override
  public final void inject() {
    // A later call exits here with no effect.
    if (injected) {
      return;
    }
    injected = true;
    ((WeeklyEarningDetailsActivity_GeneratedInjector) generatedComponent()).injectWeeklyEarningDetailsActivity((WeeklyEarningDetailsActivity) this);
  }
}
