package app.base;

import com.Vallabex.driver.presenter.view.activities.FullScreenDozeActivity;

/**
 * Implemented by the generated activity component.
 */
public interface FullScreenDozeInjector {
    void inject(FullScreenDozeActivity fullScreenDozeActivity);
}
