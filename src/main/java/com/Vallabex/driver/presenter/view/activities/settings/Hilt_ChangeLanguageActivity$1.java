/*
 * Listener holding a ChangeLanguageActivity; when that activity's context becomes available it
 * calls inject on it, and the context argument goes unused.
 */
package com.Vallabex.driver.presenter.view.activities.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ChangeLanguageActivity$1 implements OnContextAvailableListener {
  public final Hilt_ChangeLanguageActivity activity;

  public Hilt_ChangeLanguageActivity$1(ChangeLanguageActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
