/*
 * Holds a list screen's two header texts, a ProgressBar and a RecyclerView under a
 * ConstraintLayout root, with a variant supplied by the caller. Each view is stored twice, once
 * under a generic name and once under a ride-list name, and both fields refer to the same object.
 * getRoot goes through getContainer, which returns root for every variant.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class StatusListBinding implements ViewBinding {
    // Layout variant this binding was created for
    public final int variant;
    public final ConstraintLayout root;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    // The same views under the names the ride list uses.
    public final TextView noRideListHeader;
    public final TextView noRideListHeader2;
    public final ProgressBar progress;
    public final RecyclerView rvRides;

    public StatusListBinding(ConstraintLayout root, TextView titleView, TextView subtitleView, ProgressBar progressBar, RecyclerView recyclerView, int variant) {
        this.variant = variant;
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        // The aliases are assigned from the same parameters, so each pair of names points at one
        // view; a change made through rvRides is seen through recyclerView.
        this.noRideListHeader = titleView;
        this.noRideListHeader2 = subtitleView;
        this.progress = progressBar;
        this.rvRides = recyclerView;
    }

    public ConstraintLayout getContainer() {
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return getContainer();
            default:
                return getContainer();
        }
    }
}
