package com.Vallabex.driver.presenter.view.activities;

/**
 * Implemented by the generated activity component; Hilt_VehicleSelectionActivity calls it once per activity.
 */
public interface VehicleSelectionActivity_GeneratedInjector {
  void injectVehicleSelectionActivity(VehicleSelectionActivity vehicleSelectionActivity);
}
