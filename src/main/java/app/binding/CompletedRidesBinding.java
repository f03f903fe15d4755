package app.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_delivery_list: the delivery list, its two empty-state headers and the
 * progress bar. DeliveryListFragment looks the views up and builds it; variant records which
 * layout it was built from (1: the delivery list).
 */
public final class CompletedRidesBinding implements ViewBinding {
    // Layout variant this binding was created for
    public final int variant;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView noDeliveryListHeader;
    @NonNull
    public final TextView noDeliveryListHeader2;
    @NonNull
    public final ProgressBar progress;

    public CompletedRidesBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
                                 @NonNull TextView noDeliveryListHeader, @NonNull TextView noDeliveryListHeader2,
                                 @NonNull ProgressBar progress, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.noDeliveryListHeader = noDeliveryListHeader;
        this.noDeliveryListHeader2 = noDeliveryListHeader2;
        this.progress = progress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
