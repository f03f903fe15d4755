/*
 * RideDetailsBase registers this context-available callback in its constructor. On the first
 * context it injects RideDetailsActivity through the generated component unless inject() ran
 * earlier. Both paths share the injected flag, so the second one does nothing.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.RideDetailsActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class RideDetailsInjectListener implements OnContextAvailableListener {
    public final RideDetailsBase activity;

    public RideDetailsInjectListener(RideDetailsBase rideDetailsBase) {
        this.activity = rideDetailsBase;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context context) {
        RideDetailsBase rideDetailsBase = this.activity;
        if (!rideDetailsBase.injected) {
            rideDetailsBase.injected = true;
            ((RideDetailsActivity_GeneratedInjector) rideDetailsBase.generatedComponent()).inject((RideDetailsActivity) rideDetailsBase);
        }
    }
}
