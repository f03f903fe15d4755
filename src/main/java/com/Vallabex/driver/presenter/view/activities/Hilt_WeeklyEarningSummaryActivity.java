/*
 * Base for WeeklyEarningSummaryActivity: a listener registered in the constructor calls inject()
 * once a context is available, and inject() runs the component's injector at most once.
 */
package com.Vallabex.driver.presenter.view.activities;

public abstract class Hilt_WeeklyEarningSummaryActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_WeeklyEarningSummaryActivity() {
    addOnContextAvailableListener(new Hilt_WeeklyEarningSummaryActivity$1((WeeklyEarningSummaryActivity)this));
  }

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    // Marked before the injector call.
    injected = true;
    ((WeeklyEarningSummaryActivity_GeneratedInjector) generatedComponent()).injectWeeklyEarningSummaryActivity((WeeklyEarningSummaryActivity) this);
  }
}
