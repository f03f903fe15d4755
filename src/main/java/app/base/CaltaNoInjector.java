package app.base;

import com.Vallabex.driver.presenter.view.activities.CaltaNoActivity;

/**
 * CaltaNoActivityBase and CaltaNoContextListener call it once per activity.
 */
public interface CaltaNoInjector {
    void injectCaltaNoActivity(CaltaNoActivity caltaNoActivity);
}
