package app.base;

import com.Vallabex.driver.presenter.view.activities.RideDetailsActivity;

/**
 * Implemented by the generated activity component; RideDetailsBase calls it once per activity.
 */
public interface RideDetailsActivity_GeneratedInjector {
    void inject(RideDetailsActivity rideDetailsActivity);
}
