package com.Vallabex.driver.presenter.view.fragments;

/**
 * Implemented by the generated fragment component; Hilt_AcceptedState calls it once per fragment.
 */
public interface AcceptedState_GeneratedInjector {
  void injectAcceptedState(AcceptedState acceptedState);
}
