/*
 * Base activity for OsDriverEarningsDetails that injects its dependencies once, driven by a
 * context-available listener added in the constructor.
 */
package com.Vallabex.driver.presenter.view.activities.OsDriver;

import com.Vallabex.driver.presenter.view.activities.BaseActivity;

public abstract class Hilt_OsDriverEarningsDetails extends BaseActivity {
    public boolean injected = false;

    public Hilt_OsDriverEarningsDetails() {
        // The listener calls inject, so injection is deferred until a context is available.
        addOnContextAvailableListener(new Hilt_OsDriverEarningsDetailsContextListener((OsDriverEarningsDetails) this));
    }

    @Override // com.Vallabex.driver.presenter.view.activities.BaseActivity
    public final void inject() {
        // The flag makes every call after the first a no-op.
        if (!this.injected) {
            this.injected = true;
            ((OsDriverEarningsDetails_GeneratedInjector) generatedComponent()).injectOsDriverEarningsDetails((OsDriverEarningsDetails) this);
        }
    }
}
