/*
 * Observer bound to a CancelledRidesFragment. Type 0 adds delivered rides to the fragment's list
 * and refreshes its adapter, and other types toggle the progress view.
 */
package ridehistory;

import android.view.View;

import androidx.lifecycle.Observer;

import app.adapters.MissedRidesAdapter;

import java.util.List;

public final class RideHistoryObserver implements Observer {

    public final int type;
    public final CancelledRidesFragment owner;

    public RideHistoryObserver(CancelledRidesFragment missedRidesFragment, int type) {
        this.type = type;
        owner = missedRidesFragment;
    }

    // Type 0 receives loaded rides, any other type the loading state.
    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                List newRides = (List) obj;
                // An empty delivery shows the no-ride headers only when no rides are held yet.
                // With rides already listed, for example when a later page comes back empty, the
                // headers are hidden.
                if (newRides.isEmpty()) {
                    if (owner.rides.isEmpty()) {
                        owner.binding.noRideHeader.setVisibility(View.VISIBLE);
                        owner.binding.noRideHeader2.setVisibility(View.VISIBLE);
                    } else {
                        owner.binding.noRideHeader.setVisibility(View.GONE);
                        owner.binding.noRideHeader2.setVisibility(View.GONE);
                    }
                } else {
                    // Appends, so deliveries accumulate.
                    owner.rides.addAll(newRides);
                    ((MissedRidesAdapter) owner.adapter.getValue()).notifyDataSetChanged();
                }
                return;
            default:
                // Null or non-Boolean values count as false and hide the progress view.
                if (Boolean.TRUE.equals(obj)) {
                    owner.binding.progress.setVisibility(View.VISIBLE);
                } else {
                    owner.binding.progress.setVisibility(View.GONE);
                }
                return;
        }
    }

}
