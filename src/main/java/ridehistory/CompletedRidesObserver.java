/*
 * Observer bound to a CompletedRidesFragment. Type 0 appends each delivered ride list to the
 * fragment's rides and refreshes its adapter, and other types show or hide the progress view.
 */
package ridehistory;

import android.view.View;

import androidx.lifecycle.Observer;

import app.adapters.RideHistoryAdapter;

import java.util.List;

public final class CompletedRidesObserver implements Observer {

    public final int type;
    public final CompletedRidesFragment owner;

    public CompletedRidesObserver(CompletedRidesFragment completedRidesFragment, int type) {
        this.type = type;
        owner = completedRidesFragment;
    }

    // Type 0 receives loaded rides, any other type the loading state.
    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                List newRides = (List) obj;
                // Only an empty delivery changes the headers, and it makes both visible.
                if (newRides.isEmpty()) {
                    owner.binding.noCompletedRidesHeader.setVisibility(View.VISIBLE);
                    owner.binding.noCompletedRidesHeader2.setVisibility(View.VISIBLE);
                } else {
                    // Appends rather than replaces, so successive deliveries accumulate in the
                    // list.
                    owner.rides.addAll(newRides);
                    ((RideHistoryAdapter) owner.adapter.getValue()).notifyDataSetChanged();
                }
                return;
            default:
                // Null or any non-Boolean value counts as false and hides the progress view.
                if (Boolean.TRUE.equals(obj)) {
                    owner.binding.progress.setVisibility(View.VISIBLE);
                } else {
                    owner.binding.progress.setVisibility(View.GONE);
                }
                return;
        }
    }

}
