/*
 * Injects RideDetailsActivity once through its generated injector, either from the
 * context-available callback or from inject(), whichever runs first. The injected flag prevents
 * repeats.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.RideDetailsActivity;

public abstract class RideDetailsBase extends BaseActivity {
    public boolean injected = false;

    public RideDetailsBase() {
        addOnContextAvailableListener(new RideDetailsInjectListener(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((RideDetailsActivity_GeneratedInjector) generatedComponent()).inject((RideDetailsActivity) this);
        }
    }
}
