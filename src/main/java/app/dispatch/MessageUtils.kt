package app.dispatch

import android.content.Context
import android.widget.Toast
import app.ui.secondarynumber.AppToast

/**
 * Shows the outcome of a QR scan (cancelled, invalid) as a toast.
 */
object MessageUtils {

    @JvmStatic
    fun showMessage(context: Context?, message: String?) {
        AppToast(context, message, Toast.LENGTH_SHORT).show()
    }
}
