/*
 * Closes a bottom-sheet dialog when the view is clicked; the kind code given at construction only
 * picks a switch branch, and kinds 0 and 1, kind 2 and any other value all end in dismiss().
 */
package app.secondarynumber;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetDialog dialog;

    public DialogDismissClickListener(BottomSheetDialog dialog, int n) {
        this.kind = n;
        this.dialog = dialog;
    }

    // Every kind closes the dialog.
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            case 2:
            default: {
                dialog.dismiss();
            }
        }
    }
}
