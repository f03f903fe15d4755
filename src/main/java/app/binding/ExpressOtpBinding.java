package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Vallabex.driver.R;

/**
 * View binding of express_otp: the express delivery OTP entry and its confirm button.
 */
public final class ExpressOtpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etOtp;

    // The OTP field under the name the express end-ride click uses.
    public final EditText otpInput;

    @NonNull
    public final Button confirmButton;

    // The progress shown while the OTP is checked.
    public final ProgressBar progress;

    private ExpressOtpBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etOtp, @NonNull Button confirmButton) {
        this.rootView = rootView;
        this.etOtp = etOtp;
        this.otpInput = etOtp;
        this.confirmButton = confirmButton;
        this.progress = rootView.findViewById(R.id.progress);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpressOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.express_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static ExpressOtpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.etOtp;
            EditText etOtp = ViewBindings.findChildViewById(rootView, id);
            if (etOtp == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            return new ExpressOtpBinding((ConstraintLayout) rootView, etOtp, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
