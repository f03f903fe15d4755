package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.Vallabex.driver.R;

/**
 * View binding of dnf: the DNF (did-not-find) fare entry (customer phone, estimate, fare field and
 * its warning, confirm). fareEditText is the same view as etFare.
 */
public final class DnfBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText phoneEditText;

    @NonNull
    public final TextView fareLabel;

    @NonNull
    public final TextView estimatedFareText;

    @NonNull
    public final TextInputLayout fareContainer;

    @NonNull
    public final TextInputEditText etFare;

    @NonNull
    public final TextView fareLessThanEstTv;

    @NonNull
    public final FrameLayout frameLayout6;

    @NonNull
    public final Button btConfirmDnf;

    @NonNull
    public final ProgressBar progressBar6;

    /** The same view as etFare. */
    @NonNull
    public final TextInputEditText fareEditText;

    private DnfBinding(@NonNull ConstraintLayout rootView, @NonNull EditText phoneEditText, @NonNull TextView fareLabel, @NonNull TextView estimatedFareText, @NonNull TextInputLayout fareContainer, @NonNull TextInputEditText etFare, @NonNull TextView fareLessThanEstTv, @NonNull FrameLayout frameLayout6, @NonNull Button btConfirmDnf, @NonNull ProgressBar progressBar6) {
        this.rootView = rootView;
        this.phoneEditText = phoneEditText;
        this.fareLabel = fareLabel;
        this.estimatedFareText = estimatedFareText;
        this.fareContainer = fareContainer;
        this.etFare = etFare;
        this.fareLessThanEstTv = fareLessThanEstTv;
        this.frameLayout6 = frameLayout6;
        this.btConfirmDnf = btConfirmDnf;
        this.progressBar6 = progressBar6;
        this.fareEditText = etFare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DnfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DnfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dnf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static DnfBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.phoneEditText;
            EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneEditText == null) {
                break missingId;
            }

            id = R.id.fareLabel;
            TextView fareLabel = ViewBindings.findChildViewById(rootView, id);
            if (fareLabel == null) {
                break missingId;
            }

            id = R.id.estimatedFareText;
            TextView estimatedFareText = ViewBindings.findChildViewById(rootView, id);
            if (estimatedFareText == null) {
                break missingId;
            }

            id = R.id.fareContainer;
            TextInputLayout fareContainer = ViewBindings.findChildViewById(rootView, id);
            if (fareContainer == null) {
                break missingId;
            }

            id = R.id.etFare;
            TextInputEditText etFare = ViewBindings.findChildViewById(rootView, id);
            if (etFare == null) {
                break missingId;
            }

            id = R.id.fareLessThanEstTv;
            TextView fareLessThanEstTv = ViewBindings.findChildViewById(rootView, id);
            if (fareLessThanEstTv == null) {
                break missingId;
            }

            id = R.id.frameLayout6;
            FrameLayout frameLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout6 == null) {
                break missingId;
            }

            id = R.id.btConfirmDnf;
            Button btConfirmDnf = ViewBindings.findChildViewById(rootView, id);
            if (btConfirmDnf == null) {
                break missingId;
            }

            id = R.id.progressBar6;
            ProgressBar progressBar6 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar6 == null) {
                break missingId;
            }

            return new DnfBinding((ConstraintLayout) rootView, phoneEditText, fareLabel, estimatedFareText, fareContainer, etFare, fareLessThanEstTv, frameLayout6, btConfirmDnf, progressBar6);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
