package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mukesh.OtpView;

import com.Vallabex.driver.R;

/**
 * View binding of walkin_otp: the walk-in customer OTP entry, confirm and progress.
 */
public final class WalkinOtpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final OtpView otpView;

    @NonNull
    public final Button btConfirmOtp;

    @NonNull
    public final ProgressBar progressBar7;

    // The "sent to" line above the code field.
    public final TextView tvOtpSentTo;

    private WalkinOtpBinding(@NonNull ConstraintLayout rootView, @NonNull OtpView otpView, @NonNull Button btConfirmOtp, @NonNull ProgressBar progressBar7) {
        this.rootView = rootView;
        this.otpView = otpView;
        this.btConfirmOtp = btConfirmOtp;
        this.progressBar7 = progressBar7;
        this.tvOtpSentTo = rootView.findViewById(R.id.tvOtpSentTo);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalkinOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalkinOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.walkin_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static WalkinOtpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.otpView;
            OtpView otpView = ViewBindings.findChildViewById(rootView, id);
            if (otpView == null) {
                break missingId;
            }

            id = R.id.btConfirmOtp;
            Button btConfirmOtp = ViewBindings.findChildViewById(rootView, id);
            if (btConfirmOtp == null) {
                break missingId;
            }

            id = R.id.progressBar7;
            ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar7 == null) {
                break missingId;
            }

            return new WalkinOtpBinding((ConstraintLayout) rootView, otpView, btConfirmOtp, progressBar7);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
