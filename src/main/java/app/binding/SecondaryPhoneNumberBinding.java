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
 * View binding of secondary_phone_number: confirm button and progress bar of the enter-number
 * screen.
 */
public final class SecondaryPhoneNumberBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btConfirmSecPhnNum;

    @NonNull
    public final ProgressBar progressBarSecPhNum;

    private SecondaryPhoneNumberBinding(@NonNull ConstraintLayout rootView, @NonNull Button btConfirmSecPhnNum, @NonNull ProgressBar progressBarSecPhNum) {
        this.rootView = rootView;
        this.btConfirmSecPhnNum = btConfirmSecPhnNum;
        this.progressBarSecPhNum = progressBarSecPhNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SecondaryPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SecondaryPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.secondary_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static SecondaryPhoneNumberBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btConfirmSecPhnNum;
            Button btConfirmSecPhnNum = ViewBindings.findChildViewById(rootView, id);
            if (btConfirmSecPhnNum == null) {
                break missingId;
            }

            id = R.id.progressBarSecPhNum;
            ProgressBar progressBarSecPhNum = ViewBindings.findChildViewById(rootView, id);
            if (progressBarSecPhNum == null) {
                break missingId;
            }

            return new SecondaryPhoneNumberBinding((ConstraintLayout) rootView, btConfirmSecPhnNum, progressBarSecPhNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
