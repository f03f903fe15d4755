package com.Vallabex.driver.presenter.view.activities.RideHistory;

/**
 * Implemented by the generated fragment component; Hilt_CancelledRidesFragment calls it once per fragment. The
 * fragment has no injected members, so the call carries no argument.
 */
public interface CancelledRidesFragment_GeneratedInjector {
  void injectCancelledRidesFragment();
}
