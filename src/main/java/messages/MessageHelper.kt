package messages

import android.content.Context
import android.widget.Toast
import app.ui.secondarynumber.AppToast

/**
 * Shows a short message to the driver as a toast.
 */
object MessageHelper {

    @JvmStatic
    fun show(context: Context?, message: String?) {
        AppToast(context, message, Toast.LENGTH_SHORT).show()
    }
}
