/*
 * Injection entry point that takes a WeeklyEarningSummaryActivity as its target.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.WeeklyEarningSummaryActivity;

public interface WeeklyEarningSummaryInjector {
    void inject(WeeklyEarningSummaryActivity activity);
}
