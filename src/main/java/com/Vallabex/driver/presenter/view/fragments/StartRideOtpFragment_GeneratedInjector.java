package com.Vallabex.driver.presenter.view.fragments;

/**
 * Implemented by the generated fragment component; Hilt_StartRideOtpFragment calls it once per fragment. The
 * fragment has no injected members, so the call carries no argument.
 */
public interface StartRideOtpFragment_GeneratedInjector {
  void injectStartRideOtpFragment();
}
