package com.Vallabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.Vallabex.driver.R;

/**
 * View binding of bottom_sheet_confirm_dialog: title, message and the two buttons of ConfirmDialog.
 */
public final class BottomSheetConfirmDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleTv2;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final MaterialButton btPositive1;

    @NonNull
    public final MaterialButton btNegative2;

    private BottomSheetConfirmDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleTv2, @NonNull TextView textView20, @NonNull MaterialButton btPositive1, @NonNull MaterialButton btNegative2) {
        this.rootView = rootView;
        this.titleTv2 = titleTv2;
        this.textView20 = textView20;
        this.btPositive1 = btPositive1;
        this.btNegative2 = btNegative2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_confirm_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static BottomSheetConfirmDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.titleTv2;
            TextView titleTv2 = ViewBindings.findChildViewById(rootView, id);
            if (titleTv2 == null) {
                break missingId;
            }

            id = R.id.textView20;
            TextView textView20 = ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.btPositive1;
            MaterialButton btPositive1 = ViewBindings.findChildViewById(rootView, id);
            if (btPositive1 == null) {
                break missingId;
            }

            id = R.id.btNegative2;
            MaterialButton btNegative2 = ViewBindings.findChildViewById(rootView, id);
            if (btNegative2 == null) {
                break missingId;
            }

            return new BottomSheetConfirmDialogBinding((ConstraintLayout) rootView, titleTv2, textView20, btPositive1, btNegative2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
