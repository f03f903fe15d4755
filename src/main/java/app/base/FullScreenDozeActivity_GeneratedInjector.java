package app.base;

import com.Vallabex.driver.presenter.view.activities.FullScreenDozeActivity;

/**
 * Implemented by the generated activity component; FullScreenDozeBase calls it once per activity.
 */
public interface FullScreenDozeActivity_GeneratedInjector {
    void injectFullScreenDozeActivity(FullScreenDozeActivity fullScreenDozeActivity);
}
