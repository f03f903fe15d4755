package app.base;

import com.Vallabex.driver.presenter.view.activities.VehicleSelectionActivity;

/**
 * Implemented by the generated activity component.
 */
public interface VehicleSelectionInjector {
    void inject(VehicleSelectionActivity vehicleSelectionActivity);
}
