package com.Vallabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Vallabex.driver.R;

/**
 * View binding of activity_pay_bill_with_bkash.
 */
public final class ActivityPayBillWithBkashBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageButton backButton;
    public final TextView tvPayableAmount;
    public final LinearLayout bkashLayout;
    public final Button addAccountButton;
    public final TextView savedAccountText;
    public final Button savedAccountAction;
    public final ProgressBar progressBar;
    public final View loadingOverlay;

    private ActivityPayBillWithBkashBinding(FrameLayout rootView, ImageButton backButton, TextView tvPayableAmount, LinearLayout bkashLayout, Button addAccountButton, TextView savedAccountText, Button savedAccountAction, ProgressBar progressBar, View loadingOverlay) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.tvPayableAmount = tvPayableAmount;
        this.bkashLayout = bkashLayout;
        this.addAccountButton = addAccountButton;
        this.savedAccountText = savedAccountText;
        this.savedAccountAction = savedAccountAction;
        this.progressBar = progressBar;
        this.loadingOverlay = loadingOverlay;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityPayBillWithBkashBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_pay_bill_with_bkash, null, false));
    }

    public static ActivityPayBillWithBkashBinding bind(View root) {
        ImageButton backButton = ViewBindings.findChildViewById(root, R.id.backButton);
        if (backButton == null) throw missing(root, R.id.backButton);
        TextView tvPayableAmount = ViewBindings.findChildViewById(root, R.id.tvPayableAmount);
        if (tvPayableAmount == null) throw missing(root, R.id.tvPayableAmount);
        LinearLayout bkashLayout = ViewBindings.findChildViewById(root, R.id.bkashLayout);
        if (bkashLayout == null) throw missing(root, R.id.bkashLayout);
        Button addAccountButton = ViewBindings.findChildViewById(root, R.id.addAccountButton);
        if (addAccountButton == null) throw missing(root, R.id.addAccountButton);
        TextView savedAccountText = ViewBindings.findChildViewById(root, R.id.savedAccountText);
        if (savedAccountText == null) throw missing(root, R.id.savedAccountText);
        Button savedAccountAction = ViewBindings.findChildViewById(root, R.id.savedAccountAction);
        if (savedAccountAction == null) throw missing(root, R.id.savedAccountAction);
        ProgressBar progressBar = ViewBindings.findChildViewById(root, R.id.progressBar);
        if (progressBar == null) throw missing(root, R.id.progressBar);
        View loadingOverlay = ViewBindings.findChildViewById(root, R.id.loadingOverlay);
        if (loadingOverlay == null) throw missing(root, R.id.loadingOverlay);
        return new ActivityPayBillWithBkashBinding((FrameLayout) root, backButton, tvPayableAmount, bkashLayout, addAccountButton, savedAccountText, savedAccountAction, progressBar, loadingOverlay);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
