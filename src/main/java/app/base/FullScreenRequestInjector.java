package app.base;

import com.Vallabex.driver.presenter.view.activities.FullScreenRequestActivity;

/**
 * Implemented by the generated activity component.
 */
public interface FullScreenRequestInjector {
    void inject(FullScreenRequestActivity fullScreenRequestActivity);
}
