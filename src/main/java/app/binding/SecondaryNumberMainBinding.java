package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Vallabex.driver.R;

/**
 * View binding of secondary_number_main: the secondary-number overview (primary number, the
 * secondary number row with its edit button, the add hint, and the loading overlay).
 */
public final class SecondaryNumberMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView phoneNumberText;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final TextView phTxt3;

    @NonNull
    public final TextView phTxt4;

    @NonNull
    public final ImageView editSecNum;

    @NonNull
    public final View view;

    @NonNull
    public final TextView phTxt5;

    @NonNull
    public final TextView phTxt6;

    @NonNull
    public final TextView phTxt7;

    @NonNull
    public final View whiteBg;

    @NonNull
    public final ProgressBar progressBar7;

    private SecondaryNumberMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView phoneNumberText, @NonNull ImageView img2, @NonNull TextView phTxt3, @NonNull TextView phTxt4, @NonNull ImageView editSecNum, @NonNull View view, @NonNull TextView phTxt5, @NonNull TextView phTxt6, @NonNull TextView phTxt7, @NonNull View whiteBg, @NonNull ProgressBar progressBar7) {
        this.rootView = rootView;
        this.phoneNumberText = phoneNumberText;
        this.img2 = img2;
        this.phTxt3 = phTxt3;
        this.phTxt4 = phTxt4;
        this.editSecNum = editSecNum;
        this.view = view;
        this.phTxt5 = phTxt5;
        this.phTxt6 = phTxt6;
        this.phTxt7 = phTxt7;
        this.whiteBg = whiteBg;
        this.progressBar7 = progressBar7;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SecondaryNumberMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SecondaryNumberMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.secondary_number_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static SecondaryNumberMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.phoneNumberText;
            TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberText == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.phTxt3;
            TextView phTxt3 = ViewBindings.findChildViewById(rootView, id);
            if (phTxt3 == null) {
                break missingId;
            }

            id = R.id.phTxt4;
            TextView phTxt4 = ViewBindings.findChildViewById(rootView, id);
            if (phTxt4 == null) {
                break missingId;
            }

            id = R.id.editSecNum;
            ImageView editSecNum = ViewBindings.findChildViewById(rootView, id);
            if (editSecNum == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.phTxt5;
            TextView phTxt5 = ViewBindings.findChildViewById(rootView, id);
            if (phTxt5 == null) {
                break missingId;
            }

            id = R.id.phTxt6;
            TextView phTxt6 = ViewBindings.findChildViewById(rootView, id);
            if (phTxt6 == null) {
                break missingId;
            }

            id = R.id.phTxt7;
            TextView phTxt7 = ViewBindings.findChildViewById(rootView, id);
            if (phTxt7 == null) {
                break missingId;
            }

            id = R.id.whiteBg;
            View whiteBg = ViewBindings.findChildViewById(rootView, id);
            if (whiteBg == null) {
                break missingId;
            }

            id = R.id.progressBar7;
            ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar7 == null) {
                break missingId;
            }

            return new SecondaryNumberMainBinding((ConstraintLayout) rootView, phoneNumberText, img2, phTxt3, phTxt4, editSecNum, view, phTxt5, phTxt6, phTxt7, whiteBg, progressBar7);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
