package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Vallabex.driver.R;

/**
 * View binding of pref_manage_existing: the on/off switch of the active preferred destination and
 * the progress bar.
 */
public final class PrefManageExistingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SwitchCompat prefSwitch;

    @NonNull
    public final ProgressBar progressBar10;

    private PrefManageExistingBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat prefSwitch, @NonNull ProgressBar progressBar10) {
        this.rootView = rootView;
        this.prefSwitch = prefSwitch;
        this.progressBar10 = progressBar10;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrefManageExistingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrefManageExistingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pref_manage_existing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static PrefManageExistingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.prefSwitch;
            SwitchCompat prefSwitch = ViewBindings.findChildViewById(rootView, id);
            if (prefSwitch == null) {
                break missingId;
            }

            id = R.id.progressBar10;
            ProgressBar progressBar10 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar10 == null) {
                break missingId;
            }

            return new PrefManageExistingBinding((ConstraintLayout) rootView, prefSwitch, progressBar10);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
