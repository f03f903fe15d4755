package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Vallabex.driver.R;

/**
 * View binding of walkin_fare: the walk-in fare screen (scrolling content, confirm, progress).
 */
public final class WalkinFareBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final FrameLayout frameLayout6;

    @NonNull
    public final Button btConfirmFare;

    @NonNull
    public final ProgressBar progressBar5;

    private WalkinFareBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView scrollView, @NonNull FrameLayout frameLayout6, @NonNull Button btConfirmFare, @NonNull ProgressBar progressBar5) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.frameLayout6 = frameLayout6;
        this.btConfirmFare = btConfirmFare;
        this.progressBar5 = progressBar5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalkinFareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalkinFareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.walkin_fare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static WalkinFareBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.frameLayout6;
            FrameLayout frameLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout6 == null) {
                break missingId;
            }

            id = R.id.btConfirmFare;
            Button btConfirmFare = ViewBindings.findChildViewById(rootView, id);
            if (btConfirmFare == null) {
                break missingId;
            }

            id = R.id.progressBar5;
            ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar5 == null) {
                break missingId;
            }

            return new WalkinFareBinding((ConstraintLayout) rootView, scrollView, frameLayout6, btConfirmFare, progressBar5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
