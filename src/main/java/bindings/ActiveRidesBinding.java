package bindings;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_cancelled_rides: the ride list, the empty-state headers (rides and
 * unauthorized rides) and the progress bar. CancelledRidesFragment looks the views up and builds
 * it.
 */
public final class ActiveRidesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView noRideHeader;
    @NonNull
    public final TextView noRideHeader2;
    @NonNull
    public final TextView noUnauthorizedRidesHeader;
    @NonNull
    public final TextView noUnauthorizedRidesHeader2;
    @NonNull
    public final ProgressBar progress;

    public ActiveRidesBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
                              @NonNull TextView noRideHeader, @NonNull TextView noRideHeader2,
                              @NonNull TextView noUnauthorizedRidesHeader, @NonNull TextView noUnauthorizedRidesHeader2,
                              @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.noRideHeader = noRideHeader;
        this.noRideHeader2 = noRideHeader2;
        this.noUnauthorizedRidesHeader = noUnauthorizedRidesHeader;
        this.noUnauthorizedRidesHeader2 = noUnauthorizedRidesHeader2;
        this.progress = progress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
