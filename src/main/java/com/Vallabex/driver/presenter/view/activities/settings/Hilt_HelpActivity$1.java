/*
 * Calls inject on the held HelpActivity as soon as its context becomes available; the context
 * passed to onContextAvailable is ignored.
 */
package com.Vallabex.driver.presenter.view.activities.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_HelpActivity$1 implements OnContextAvailableListener {
  public final Hilt_HelpActivity activity;

  public Hilt_HelpActivity$1(HelpActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
