package com.Vallabex.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.Vallabex.driver.R;

/**
 * View binding of the bill-pay screen: the amount to pay and the balance.
 */
public final class ActivityPayBillBinding implements ViewBinding {
    private final View rootView;
    public final TextView tvAmount;
    public final TextView tvBalance;

    private ActivityPayBillBinding(View rootView) {
        this.rootView = rootView;
        this.tvAmount = rootView.findViewById(R.id.tvAmount);
        this.tvBalance = rootView.findViewById(R.id.tvBalance);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityPayBillBinding bind(View root) {
        return new ActivityPayBillBinding(root);
    }
}
