package com.Vallabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Vallabex.driver.R;

/**
 * View binding of activity_pay_bill_gateway_selection.
 */
public final class ActivityPayBillGatewaySelectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton backButton;
    public final TextView tvPayableAmount;
    public final LinearLayout bkashGateway;

    private ActivityPayBillGatewaySelectionBinding(LinearLayout rootView, ImageButton backButton, TextView tvPayableAmount, LinearLayout bkashGateway) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.tvPayableAmount = tvPayableAmount;
        this.bkashGateway = bkashGateway;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPayBillGatewaySelectionBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_pay_bill_gateway_selection, null, false));
    }

    public static ActivityPayBillGatewaySelectionBinding bind(View root) {
        ImageButton backButton = ViewBindings.findChildViewById(root, R.id.backButton);
        if (backButton == null) throw missing(root, R.id.backButton);
        TextView tvPayableAmount = ViewBindings.findChildViewById(root, R.id.tvPayableAmount);
        if (tvPayableAmount == null) throw missing(root, R.id.tvPayableAmount);
        LinearLayout bkashGateway = ViewBindings.findChildViewById(root, R.id.bkashGateway);
        if (bkashGateway == null) throw missing(root, R.id.bkashGateway);
        return new ActivityPayBillGatewaySelectionBinding((LinearLayout) root, backButton, tvPayableAmount, bkashGateway);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
