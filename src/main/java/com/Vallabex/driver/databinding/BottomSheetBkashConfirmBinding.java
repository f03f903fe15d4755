package com.Vallabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Vallabex.driver.R;

/**
 * View binding of bottom_sheet_bkash_confirm.
 */
public final class BottomSheetBkashConfirmBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvConfirmAmount;
    public final TextView tvConfirmAccount;
    public final Button btnConfirmPay;
    public final Button btnCancelPay;

    private BottomSheetBkashConfirmBinding(LinearLayout rootView, TextView tvConfirmAmount, TextView tvConfirmAccount, Button btnConfirmPay, Button btnCancelPay) {
        this.rootView = rootView;
        this.tvConfirmAmount = tvConfirmAmount;
        this.tvConfirmAccount = tvConfirmAccount;
        this.btnConfirmPay = btnConfirmPay;
        this.btnCancelPay = btnCancelPay;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomSheetBkashConfirmBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.bottom_sheet_bkash_confirm, null, false));
    }

    public static BottomSheetBkashConfirmBinding bind(View root) {
        TextView tvConfirmAmount = ViewBindings.findChildViewById(root, R.id.tvConfirmAmount);
        if (tvConfirmAmount == null) throw missing(root, R.id.tvConfirmAmount);
        TextView tvConfirmAccount = ViewBindings.findChildViewById(root, R.id.tvConfirmAccount);
        if (tvConfirmAccount == null) throw missing(root, R.id.tvConfirmAccount);
        Button btnConfirmPay = ViewBindings.findChildViewById(root, R.id.btnConfirmPay);
        if (btnConfirmPay == null) throw missing(root, R.id.btnConfirmPay);
        Button btnCancelPay = ViewBindings.findChildViewById(root, R.id.btnCancelPay);
        if (btnCancelPay == null) throw missing(root, R.id.btnCancelPay);
        return new BottomSheetBkashConfirmBinding((LinearLayout) root, tvConfirmAmount, tvConfirmAccount, btnConfirmPay, btnCancelPay);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
