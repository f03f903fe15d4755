package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.Vallabex.driver.R;

/**
 * View binding of customer_details: the walk-in customer form (name, trip details) and its
 * progress bar.
 */
public final class CustomerDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextInputLayout passengerLayout;

    @NonNull
    public final TextInputEditText etPessengerName;

    @NonNull
    public final TextInputLayout detailsLayout;

    @NonNull
    public final TextInputEditText etDetails;

    @NonNull
    public final ProgressBar progressBar6;

    // The trip under review (a DestinationFareBinding root), the phone number and the frame the
    // keyboard is hidden from.
    public final View destinationFare;

    public final TextView phoneNumberTv;

    public final FrameLayout frameLayout6;

    private CustomerDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputLayout passengerLayout, @NonNull TextInputEditText etPessengerName, @NonNull TextInputLayout detailsLayout, @NonNull TextInputEditText etDetails, @NonNull ProgressBar progressBar6) {
        this.rootView = rootView;
        this.passengerLayout = passengerLayout;
        this.etPessengerName = etPessengerName;
        this.detailsLayout = detailsLayout;
        this.etDetails = etDetails;
        this.progressBar6 = progressBar6;
        this.destinationFare = rootView.findViewById(R.id.destinationFare);
        this.phoneNumberTv = rootView.findViewById(R.id.phoneNumberTv);
        this.frameLayout6 = rootView.findViewById(R.id.frameLayout6);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.customer_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static CustomerDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.passengerLayout;
            TextInputLayout passengerLayout = ViewBindings.findChildViewById(rootView, id);
            if (passengerLayout == null) {
                break missingId;
            }

            id = R.id.etPessengerName;
            TextInputEditText etPessengerName = ViewBindings.findChildViewById(rootView, id);
            if (etPessengerName == null) {
                break missingId;
            }

            id = R.id.detailsLayout;
            TextInputLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = R.id.etDetails;
            TextInputEditText etDetails = ViewBindings.findChildViewById(rootView, id);
            if (etDetails == null) {
                break missingId;
            }

            id = R.id.progressBar6;
            ProgressBar progressBar6 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar6 == null) {
                break missingId;
            }

            return new CustomerDetailsBinding((ConstraintLayout) rootView, passengerLayout, etPessengerName, detailsLayout, etDetails, progressBar6);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
