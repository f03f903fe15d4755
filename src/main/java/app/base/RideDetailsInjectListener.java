package app.base;

import com.Vallabex.driver.presenter.view.activities.RideDetailsActivity;
import contextaware.ContextReadyListener;

/**
 * Injects RideDetailsActivity once its context is ready.
 */
public final class RideDetailsInjectListener implements ContextReadyListener {
    public final RideDetailsBase activity;

    public RideDetailsInjectListener(RideDetailsBase rideDetailsBase) {
        this.activity = rideDetailsBase;
    }

    @Override // contextaware.ContextReadyListener
    public final void onContextReady() {
        RideDetailsBase rideDetailsBase = this.activity;
        // Shares the injected flag with inject(), so injection happens at most once per instance.
        if (!rideDetailsBase.injected) {
            rideDetailsBase.injected = true;
            ((RideDetailsActivity_GeneratedInjector) rideDetailsBase.generatedComponent()).inject((RideDetailsActivity) rideDetailsBase);
        }
    }
}
