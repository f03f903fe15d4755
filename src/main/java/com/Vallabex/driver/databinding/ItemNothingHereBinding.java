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

import com.Vallabex.driver.R;

/**
 * View binding of item_nothing_here: the two lines of an empty list.
 */
public final class ItemNothingHereBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvNothingMsg;

    @NonNull
    public final TextView tvNothingMsg2;

    private ItemNothingHereBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNothingMsg, @NonNull TextView tvNothingMsg2) {
        this.rootView = rootView;
        this.tvNothingMsg = tvNothingMsg;
        this.tvNothingMsg2 = tvNothingMsg2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNothingHereBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNothingHereBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_nothing_here, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static ItemNothingHereBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvNothingMsg;
            TextView tvNothingMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvNothingMsg == null) {
                break missingId;
            }

            id = R.id.tvNothingMsg2;
            TextView tvNothingMsg2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNothingMsg2 == null) {
                break missingId;
            }

            return new ItemNothingHereBinding((ConstraintLayout) rootView, tvNothingMsg, tvNothingMsg2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
