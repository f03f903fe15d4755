package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Vallabex.driver.R;

/**
 * View binding of set_location_on_map: confirm button and progress bar of the pick-on-map screen.
 */
public final class SetLocationOnMapBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btConfirm;

    @NonNull
    public final ProgressBar progressBar4;

    private SetLocationOnMapBinding(@NonNull ConstraintLayout rootView, @NonNull Button btConfirm, @NonNull ProgressBar progressBar4) {
        this.rootView = rootView;
        this.btConfirm = btConfirm;
        this.progressBar4 = progressBar4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SetLocationOnMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SetLocationOnMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.set_location_on_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static SetLocationOnMapBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btConfirm;
            Button btConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btConfirm == null) {
                break missingId;
            }

            id = R.id.progressBar4;
            ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar4 == null) {
                break missingId;
            }

            return new SetLocationOnMapBinding((ConstraintLayout) rootView, btConfirm, progressBar4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
