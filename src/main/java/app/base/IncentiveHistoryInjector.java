/*
 * Injection entry point that takes an IncentiveHistoryActivity as its target.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.IncentiveHistoryActivity;

public interface IncentiveHistoryInjector {
    void inject(IncentiveHistoryActivity activity);
}
