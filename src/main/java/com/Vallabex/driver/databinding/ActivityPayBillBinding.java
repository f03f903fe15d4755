package com.Vallabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Vallabex.driver.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of activity_pay_bill.
 */
public final class ActivityPayBillBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton backButton;
    public final TextView tvAmount;
    public final TextView tvBalance;
    public final TextInputEditText amountEditText;
    public final Button submitButton;

    private ActivityPayBillBinding(LinearLayout rootView, ImageButton backButton, TextView tvAmount, TextView tvBalance, TextInputEditText amountEditText, Button submitButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.tvAmount = tvAmount;
        this.tvBalance = tvBalance;
        this.amountEditText = amountEditText;
        this.submitButton = submitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPayBillBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_pay_bill, null, false));
    }

    public static ActivityPayBillBinding bind(View root) {
        ImageButton backButton = ViewBindings.findChildViewById(root, R.id.backButton);
        if (backButton == null) throw missing(root, R.id.backButton);
        TextView tvAmount = ViewBindings.findChildViewById(root, R.id.tvAmount);
        if (tvAmount == null) throw missing(root, R.id.tvAmount);
        TextView tvBalance = ViewBindings.findChildViewById(root, R.id.tvBalance);
        if (tvBalance == null) throw missing(root, R.id.tvBalance);
        TextInputEditText amountEditText = ViewBindings.findChildViewById(root, R.id.amountEditText);
        if (amountEditText == null) throw missing(root, R.id.amountEditText);
        Button submitButton = ViewBindings.findChildViewById(root, R.id.submitButton);
        if (submitButton == null) throw missing(root, R.id.submitButton);
        return new ActivityPayBillBinding((LinearLayout) root, backButton, tvAmount, tvBalance, amountEditText, submitButton);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
