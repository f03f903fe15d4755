/*
 * Forwards the context-available callback to the ReviewActivity it was built with, which then runs
 * inject; the supplied context itself is not used.
 */
package com.Vallabex.driver.presenter.view.activities.review;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ReviewActivity$1 implements OnContextAvailableListener {
  public final Hilt_ReviewActivity activity;

  public Hilt_ReviewActivity$1(ReviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
