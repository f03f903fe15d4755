package helpers

import android.content.Context
import android.widget.Toast
import app.ui.secondarynumber.AppToast

/** Shows message as a short toast. */
fun showToast(context: Context, message: String) {
    AppToast(context, message, Toast.LENGTH_SHORT).show()
}
