/*
 * Base for ProfileActivity that injects dependencies when a context becomes available. The
 * constructor registers a listener, and inject fills the activity's fields through its component.
 */
package com.Vallabex.driver.presenter.view.activities.profile;

import com.Vallabex.driver.presenter.view.activities.BaseActivity;

public abstract class Hilt_ProfileActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_ProfileActivity() {
        addOnContextAvailableListener(new Hilt_ProfileActivity$1((ProfileActivity) this));
    }

    @Override
    public final void inject() {
        // The flag ensures the injector runs at most once per instance.
        if (!injected) {
            injected = true;
            ((ProfileActivity_GeneratedInjector) generatedComponent()).injectProfileActivity((ProfileActivity) (this));
        }
    }
}
