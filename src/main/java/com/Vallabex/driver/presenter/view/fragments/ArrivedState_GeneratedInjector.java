package com.Vallabex.driver.presenter.view.fragments;

/**
 * Implemented by the generated fragment component; Hilt_ArrivedState calls it once per fragment.
 */
public interface ArrivedState_GeneratedInjector {
  void injectArrivedState(ArrivedState arrivedState);
}
