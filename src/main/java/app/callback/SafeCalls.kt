package app.callback

import android.content.Context
import app.diagnostics.NullLogger
import app.ui.secondarynumber.AppToast
import android.widget.Toast

/**
 * Runs block when there is one; the null-replacement note is logged on every call (the suspend
 * form of runOrLogNull).
 */
suspend fun logNullSuspend(block: (suspend () -> Unit)?) {
    block?.invoke()
    NullLogger.log("Null encountered and avoided with elvis operator")
}

/**
 * Runs block; an exception it throws is reported and does not reach the caller.
 */
fun runSafely(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        Utils.logException(e)
    }
}

/**
 * Shows message as a short toast.
 */
fun Context.showMessage(message: String) {
    AppToast(this, message, Toast.LENGTH_SHORT).show()
}
