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
 * View binding of activity_payment.
 */
public final class ActivityPaymentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton backButton;
    public final TextView tvTitle;
    public final TextView tvCustomerName;
    public final TextView tvFare;
    public final TextView tvMinutes;
    public final TextView tvDistance;
    public final TextView tvGovernmentCharge;
    public final TextView tvTip;
    public final TextView tvPaymentMessage;
    public final LinearLayout paymentProcessing;
    public final ProgressBar progressBar;
    public final Button btnCashReceived;
    public final Button btnStartPayment;

    private ActivityPaymentBinding(LinearLayout rootView, ImageButton backButton, TextView tvTitle, TextView tvCustomerName, TextView tvFare, TextView tvMinutes, TextView tvDistance, TextView tvGovernmentCharge, TextView tvTip, TextView tvPaymentMessage, LinearLayout paymentProcessing, ProgressBar progressBar, Button btnCashReceived, Button btnStartPayment) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.tvTitle = tvTitle;
        this.tvCustomerName = tvCustomerName;
        this.tvFare = tvFare;
        this.tvMinutes = tvMinutes;
        this.tvDistance = tvDistance;
        this.tvGovernmentCharge = tvGovernmentCharge;
        this.tvTip = tvTip;
        this.tvPaymentMessage = tvPaymentMessage;
        this.paymentProcessing = paymentProcessing;
        this.progressBar = progressBar;
        this.btnCashReceived = btnCashReceived;
        this.btnStartPayment = btnStartPayment;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPaymentBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_payment, null, false));
    }

    public static ActivityPaymentBinding bind(View root) {
        ImageButton backButton = ViewBindings.findChildViewById(root, R.id.backButton);
        if (backButton == null) throw missing(root, R.id.backButton);
        TextView tvTitle = ViewBindings.findChildViewById(root, R.id.tvTitle);
        if (tvTitle == null) throw missing(root, R.id.tvTitle);
        TextView tvCustomerName = ViewBindings.findChildViewById(root, R.id.tvCustomerName);
        if (tvCustomerName == null) throw missing(root, R.id.tvCustomerName);
        TextView tvFare = ViewBindings.findChildViewById(root, R.id.tvFare);
        if (tvFare == null) throw missing(root, R.id.tvFare);
        TextView tvMinutes = ViewBindings.findChildViewById(root, R.id.tvMinutes);
        if (tvMinutes == null) throw missing(root, R.id.tvMinutes);
        TextView tvDistance = ViewBindings.findChildViewById(root, R.id.tvDistance);
        if (tvDistance == null) throw missing(root, R.id.tvDistance);
        TextView tvGovernmentCharge = ViewBindings.findChildViewById(root, R.id.tvGovernmentCharge);
        if (tvGovernmentCharge == null) throw missing(root, R.id.tvGovernmentCharge);
        TextView tvTip = ViewBindings.findChildViewById(root, R.id.tvTip);
        if (tvTip == null) throw missing(root, R.id.tvTip);
        TextView tvPaymentMessage = ViewBindings.findChildViewById(root, R.id.tvPaymentMessage);
        if (tvPaymentMessage == null) throw missing(root, R.id.tvPaymentMessage);
        LinearLayout paymentProcessing = ViewBindings.findChildViewById(root, R.id.paymentProcessing);
        if (paymentProcessing == null) throw missing(root, R.id.paymentProcessing);
        ProgressBar progressBar = ViewBindings.findChildViewById(root, R.id.progressBar);
        if (progressBar == null) throw missing(root, R.id.progressBar);
        Button btnCashReceived = ViewBindings.findChildViewById(root, R.id.btnCashReceived);
        if (btnCashReceived == null) throw missing(root, R.id.btnCashReceived);
        Button btnStartPayment = ViewBindings.findChildViewById(root, R.id.btnStartPayment);
        if (btnStartPayment == null) throw missing(root, R.id.btnStartPayment);
        return new ActivityPaymentBinding((LinearLayout) root, backButton, tvTitle, tvCustomerName, tvFare, tvMinutes, tvDistance, tvGovernmentCharge, tvTip, tvPaymentMessage, paymentProcessing, progressBar, btnCashReceived, btnStartPayment);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
