/*
 * Listener registered by the Hilt_NotificationListActivity constructor; when the activity's
 * context becomes available, it calls inject so the activity's dependencies are filled in.
 */
package com.Vallabex.driver.presenter.view.activities.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_NotificationListActivity$1 implements OnContextAvailableListener {
    public final Hilt_NotificationListActivity activity;

    public Hilt_NotificationListActivity$1(NotificationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
