/*
 * Listener registered by the Hilt_DtarOptionsActivity constructor; once the activity's context is
 * available, it calls inject to run the activity's one-time dependency injection.
 */
package com.Vallabex.driver.presenter.view.activities.dtar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DtarOptionsActivity$1 implements OnContextAvailableListener {
    public final Hilt_DtarOptionsActivity activity;

    public Hilt_DtarOptionsActivity$1(DtarOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
