/*
 * Listener registered by the Hilt_ProfileActivity constructor; once the context is available, it
 * calls inject to set up the activity's dependencies.
 */
package com.Vallabex.driver.presenter.view.activities.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ProfileActivity$1 implements OnContextAvailableListener {
    public final Hilt_ProfileActivity activity;

    public Hilt_ProfileActivity$1(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
