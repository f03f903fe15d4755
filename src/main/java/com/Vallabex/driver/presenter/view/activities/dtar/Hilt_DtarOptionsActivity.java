/*
 * Base for DtarOptionsActivity that injects dependencies when a context becomes available. The
 * constructor registers the listener, and inject fetches the component's injector for the
 * activity.
 */
package com.Vallabex.driver.presenter.view.activities.dtar;

import com.Vallabex.driver.presenter.view.activities.BaseActivity;

public abstract class Hilt_DtarOptionsActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_DtarOptionsActivity() {
        addOnContextAvailableListener(new Hilt_DtarOptionsActivity$1((DtarOptionsActivity) this));
    }

    @Override
    public final void inject() {
        // The flag makes later calls return without injecting again.
        if (!injected) {
            injected = true;
            ((DtarOptionsActivity_GeneratedInjector) generatedComponent()).injectDtarOptionsActivity((DtarOptionsActivity) (this));
        }
    }
}
