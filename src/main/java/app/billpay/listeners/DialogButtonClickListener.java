package app.billpay.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The "no" button of a question sheet: it only closes the sheet. {@code kind} names the sheet
 * (2 the secondary-number removal).
 */
public final class DialogButtonClickListener implements View.OnClickListener {

    public final BottomSheetDialog dialog;
    public final int kind;

    public DialogButtonClickListener(BottomSheetDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
