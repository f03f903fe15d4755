package com.Vallabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Vallabex.driver.R;

/**
 * View binding of activity_bkash_number.
 */
public final class ActivityBkashNumberBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton backButton;
    public final TextView tvBkashNumber;
    public final Button btnChangeNumber;
    public final ProgressBar progressBar;

    private ActivityBkashNumberBinding(LinearLayout rootView, ImageButton backButton, TextView tvBkashNumber, Button btnChangeNumber, ProgressBar progressBar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.tvBkashNumber = tvBkashNumber;
        this.btnChangeNumber = btnChangeNumber;
        this.progressBar = progressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBkashNumberBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_bkash_number, null, false));
    }

    public static ActivityBkashNumberBinding bind(View root) {
        ImageButton backButton = ViewBindings.findChildViewById(root, R.id.backButton);
        if (backButton == null) throw missing(root, R.id.backButton);
        TextView tvBkashNumber = ViewBindings.findChildViewById(root, R.id.tvBkashNumber);
        if (tvBkashNumber == null) throw missing(root, R.id.tvBkashNumber);
        Button btnChangeNumber = ViewBindings.findChildViewById(root, R.id.btnChangeNumber);
        if (btnChangeNumber == null) throw missing(root, R.id.btnChangeNumber);
        ProgressBar progressBar = ViewBindings.findChildViewById(root, R.id.progressBar);
        if (progressBar == null) throw missing(root, R.id.progressBar);
        return new ActivityBkashNumberBinding((LinearLayout) root, backButton, tvBkashNumber, btnChangeNumber, progressBar);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
