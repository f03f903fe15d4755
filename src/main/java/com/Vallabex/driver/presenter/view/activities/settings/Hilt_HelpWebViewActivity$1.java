/*
 * Hooks HelpWebViewActivity's context-available event to its inject method; the callback does
 * nothing with the received context beyond firing that call.
 */
package com.Vallabex.driver.presenter.view.activities.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_HelpWebViewActivity$1 implements OnContextAvailableListener {
  public final Hilt_HelpWebViewActivity activity;

  public Hilt_HelpWebViewActivity$1(HelpWebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
