package com.Vallabex.driver.presenter.view.activities;

/**
 * Implemented by the generated activity component; Hilt_WeeklyEarningSummaryActivity calls it once per activity.
 */
public interface WeeklyEarningSummaryActivity_GeneratedInjector {
  void injectWeeklyEarningSummaryActivity(WeeklyEarningSummaryActivity weeklyEarningSummaryActivity);
}
