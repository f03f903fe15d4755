package app.billpay.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Dismisses the given bottom sheet; {@code kind} tells the screen that created it
 * (0 bKash bill pay, 1 main screen, otherwise secondary number).
 */
public final class DialogDismissClickListener implements View.OnClickListener {

    public final int kind;
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View it) {
        // Every kind only dismisses the dialog, so any kind value, known or not, behaves the same.
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    public DialogDismissClickListener(BottomSheetDialog bottomSheetDialog, int i) {
        this.kind = i;
        this.dialog = bottomSheetDialog;
    }
}
