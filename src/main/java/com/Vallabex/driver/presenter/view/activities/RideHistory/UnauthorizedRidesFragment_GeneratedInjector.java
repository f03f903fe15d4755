package com.Vallabex.driver.presenter.view.activities.RideHistory;

/**
 * Implemented by the generated fragment component; Hilt_UnauthorizedRidesFragment calls it once per fragment. The
 * fragment has no injected members, so the call carries no argument.
 */
public interface UnauthorizedRidesFragment_GeneratedInjector {
  void injectUnauthorizedRidesFragment();
}
