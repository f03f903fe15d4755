package com.Vallabex.driver.presenter.view.fragments;

/**
 * Implemented by the generated fragment component; Hilt_ExpressOtpFragment calls it once per fragment. The
 * fragment has no injected members, so the call carries no argument.
 */
public interface ExpressOtpFragment_GeneratedInjector {
  void injectExpressOtpFragment();
}
