package com.Vallabex.driver.presenter.view.activities.CompletedRideList;

/**
 * Implemented by the generated fragment component; Hilt_RideListFragment calls it once per fragment. The
 * fragment has no injected members, so the call carries no argument.
 */
public interface RideListFragment_GeneratedInjector {
  void injectRideListFragment();
}
