package com.Vallabex.driver.presenter.view.activities;

/**
 * Implemented by the generated activity component; Hilt_WeeklyEarningDetailsActivity calls it once per activity.
 */
public interface WeeklyEarningDetailsActivity_GeneratedInjector {
  void injectWeeklyEarningDetailsActivity(WeeklyEarningDetailsActivity weeklyEarningDetailsActivity);
}
