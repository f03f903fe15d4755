package app.utils

import android.content.Context
import android.widget.Toast
import app.ui.secondarynumber.AppToast

/**
 * Short toasts for the Java click listeners.
 */
object ToastUtils {

    @JvmStatic
    fun showToast(context: Context?, message: String?) {
        AppToast(context, message, Toast.LENGTH_SHORT).show()
    }
}
