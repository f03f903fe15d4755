package com.Vallabex.driver.presenter.view.fragments;

/**
 * Implemented by the generated fragment component; Hilt_InitialStateFragment calls it once per fragment.
 */
public interface InitialStateFragment_GeneratedInjector {
  void injectInitialStateFragment(InitialStateFragment initialStateFragment);
}
