package app.dispatch

import android.content.Context
import android.widget.Toast
import app.ui.secondarynumber.AppToast

/**
 * Toasts of the click dispatchers: showToast for a short note, showMessage for a message the
 * driver should read (shown longer).
 */
object ViewBindings {

    @JvmStatic
    fun showToast(context: Context?, message: String?) {
        AppToast(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showMessage(context: Context?, message: String?) {
        AppToast(context, message, Toast.LENGTH_LONG).show()
    }
}
