/*
 * Base for LoginActivity that registers a LoginInjectListener at construction; the listener and
 * inject() both check and set injected26, so the activity is injected at most once.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.LoginActivity;

public abstract class HiltLoginActivity extends BaseActivity {
    public boolean injected26 = false;

    public HiltLoginActivity() {
        super();
        addOnContextAvailableListener(new LoginInjectListener(this));
    }

    @Override
    public final void inject() {
        if (!injected26) {
            injected26 = true;
            ((LoginInjector) generatedComponent()).inject((LoginActivity) this);
        }
    }
}
