/*
 * Passes the activity's context-available event on to injection: onContextAvailable ignores the
 * given context and calls inject on the stored activity.
 */
package com.Vallabex.driver.presenter.view.activities.review;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FeedbackActivity$1 implements OnContextAvailableListener {
  public final Hilt_FeedbackActivity activity;

  public Hilt_FeedbackActivity$1(FeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
