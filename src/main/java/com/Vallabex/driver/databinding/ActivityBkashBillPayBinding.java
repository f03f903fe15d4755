package com.Vallabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Vallabex.driver.R;

/**
 * View binding of activity_bkash_bill_pay.
 */
public final class ActivityBkashBillPayBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton backButton;
    public final TextView tvBalance;
    public final View progress;
    public final LinearLayout successLayout;
    public final TextView tvStatusMessage;
    public final Button retryButton;
    public final LinearLayout failureLayout;
    public final TextView accountNumberText;
    public final ConstraintLayout amountCard;
    public final EditText amountEditText;
    public final Button payButton;

    private ActivityBkashBillPayBinding(LinearLayout rootView, ImageButton backButton, TextView tvBalance, View progress, LinearLayout successLayout, TextView tvStatusMessage, Button retryButton, LinearLayout failureLayout, TextView accountNumberText, ConstraintLayout amountCard, EditText amountEditText, Button payButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.tvBalance = tvBalance;
        this.progress = progress;
        this.successLayout = successLayout;
        this.tvStatusMessage = tvStatusMessage;
        this.retryButton = retryButton;
        this.failureLayout = failureLayout;
        this.accountNumberText = accountNumberText;
        this.amountCard = amountCard;
        this.amountEditText = amountEditText;
        this.payButton = payButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBkashBillPayBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_bkash_bill_pay, null, false));
    }

    public static ActivityBkashBillPayBinding bind(View root) {
        ImageButton backButton = ViewBindings.findChildViewById(root, R.id.backButton);
        if (backButton == null) throw missing(root, R.id.backButton);
        TextView tvBalance = ViewBindings.findChildViewById(root, R.id.tvBalance);
        if (tvBalance == null) throw missing(root, R.id.tvBalance);
        View progress = ViewBindings.findChildViewById(root, R.id.progress);
        if (progress == null) throw missing(root, R.id.progress);
        LinearLayout successLayout = ViewBindings.findChildViewById(root, R.id.successLayout);
        if (successLayout == null) throw missing(root, R.id.successLayout);
        TextView tvStatusMessage = ViewBindings.findChildViewById(root, R.id.tvStatusMessage);
        if (tvStatusMessage == null) throw missing(root, R.id.tvStatusMessage);
        Button retryButton = ViewBindings.findChildViewById(root, R.id.retryButton);
        if (retryButton == null) throw missing(root, R.id.retryButton);
        LinearLayout failureLayout = ViewBindings.findChildViewById(root, R.id.failureLayout);
        if (failureLayout == null) throw missing(root, R.id.failureLayout);
        TextView accountNumberText = ViewBindings.findChildViewById(root, R.id.accountNumberText);
        if (accountNumberText == null) throw missing(root, R.id.accountNumberText);
        ConstraintLayout amountCard = ViewBindings.findChildViewById(root, R.id.amountCard);
        if (amountCard == null) throw missing(root, R.id.amountCard);
        EditText amountEditText = ViewBindings.findChildViewById(root, R.id.amountEditText);
        if (amountEditText == null) throw missing(root, R.id.amountEditText);
        Button payButton = ViewBindings.findChildViewById(root, R.id.payButton);
        if (payButton == null) throw missing(root, R.id.payButton);
        return new ActivityBkashBillPayBinding((LinearLayout) root, backButton, tvBalance, progress, successLayout, tvStatusMessage, retryButton, failureLayout, accountNumberText, amountCard, amountEditText, payButton);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
