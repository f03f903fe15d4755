package app.base;

import com.Vallabex.driver.presenter.view.activities.WeeklyEarningDetailsActivity;

/**
 * Implemented by the generated activity component.
 */
public interface WeeklyEarningDetailsInjector {
    void inject(WeeklyEarningDetailsActivity weeklyEarningDetailsActivity);
}
