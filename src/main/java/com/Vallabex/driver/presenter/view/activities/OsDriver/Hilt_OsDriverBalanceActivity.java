/*
 * Base activity for OsDriverBalanceActivity that performs Hilt injection once, started by a
 * context-available listener registered at construction.
 */
package com.Vallabex.driver.presenter.view.activities.OsDriver;

import com.Vallabex.driver.presenter.view.activities.BaseActivity;

public abstract class Hilt_OsDriverBalanceActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_OsDriverBalanceActivity() {
        // The listener calls inject, so injection waits until the activity has a context.
        addOnContextAvailableListener(new Hilt_OsDriverBalanceActivityContextListener((OsDriverBalanceActivity) this));
    }

    @Override // com.Vallabex.driver.presenter.view.activities.BaseActivity
    public final void inject() {
        // Once the flag is set, repeated calls return without injecting again.
        if (!this.injected) {
            this.injected = true;
            ((OsDriverBalanceActivity_GeneratedInjector) generatedComponent()).injectOsDriverBalanceActivity((OsDriverBalanceActivity) this);
        }
    }
}
