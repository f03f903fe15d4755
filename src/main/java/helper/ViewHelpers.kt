package helper

import android.content.Context
import android.widget.Toast
import app.ui.secondarynumber.AppToast

/** Shows message as a short toast. */
fun Context.showMessage(message: String) {
    AppToast(this, message, Toast.LENGTH_SHORT).show()
}
