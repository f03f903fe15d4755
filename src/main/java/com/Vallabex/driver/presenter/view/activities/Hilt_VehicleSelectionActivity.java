/*
 * Base for VehicleSelectionActivity that registers an injection listener in its constructor;
 * inject() then hands the activity to its component's injector only once.
 */
package com.Vallabex.driver.presenter.view.activities;

public abstract class Hilt_VehicleSelectionActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_VehicleSelectionActivity() {
    addOnContextAvailableListener(new Hilt_VehicleSelectionActivity$1((VehicleSelectionActivity)this));
  }

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    // Set first, so reentry returns early.
    injected = true;
    ((VehicleSelectionActivity_GeneratedInjector) generatedComponent()).injectVehicleSelectionActivity((VehicleSelectionActivity) this);
  }
}
