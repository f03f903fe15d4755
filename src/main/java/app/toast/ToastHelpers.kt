package app.toast

import android.content.Context
import android.widget.Toast
import app.ui.secondarynumber.AppToast

/** Shows message as a short toast. */
fun Context.showToast(message: String) {
    AppToast(this, message, Toast.LENGTH_SHORT).show()
}
