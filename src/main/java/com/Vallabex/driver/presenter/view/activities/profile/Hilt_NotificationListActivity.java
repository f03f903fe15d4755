/*
 * Base for NotificationListActivity that injects dependencies once a context exists. The
 * constructor registers a context listener, and inject asks the component for the activity's
 * injector.
 */
package com.Vallabex.driver.presenter.view.activities.profile;

import com.Vallabex.driver.presenter.view.activities.BaseActivity;

public abstract class Hilt_NotificationListActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_NotificationListActivity() {
        addOnContextAvailableListener(new Hilt_NotificationListActivity$1((NotificationListActivity) this));
    }

    @Override
    public final void inject() {
        // Set before injecting, so repeated inject calls return without touching the component.
        if (!injected) {
            injected = true;
            ((NotificationListActivity_GeneratedInjector) generatedComponent()).injectNotificationListActivity((NotificationListActivity) (this));
        }
    }
}
