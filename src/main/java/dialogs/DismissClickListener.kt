/*
 * Runs the optional action and then always dismisses the dialog, whichever view was clicked.
 */
package dialogs

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class DismissClickListener(
    private val dialog: AlertDialog,
    private val action: (() -> Unit)?
): View.OnClickListener {

    override fun onClick(view: View) {
        if (this.action != null) {
            this.action.invoke()
        }
        this.dialog.dismiss()
    }
}
