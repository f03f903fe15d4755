package com.Vallabex.driver.presenter.view.fragments;

/**
 * Implemented by the generated fragment component; Hilt_BaseUrlUpdaterFragment calls it once per fragment.
 */
public interface BaseUrlUpdaterFragment_GeneratedInjector {
  void injectBaseUrlUpdaterFragment(BaseUrlUpdaterFragment baseUrlUpdaterFragment);
}
