package app.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.callback.Utils
import app.ui.secondarynumber.AppToast

/**
 * Keyboard, toast and enable/disable helpers of the walk-in screens.
 */

/** Hides the soft keyboard shown for view; a failure is only logged. */
fun Context.hideKeyboard(view: View) {
    try {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    } catch (e: Exception) {
        Utils.logError(e)
    }
}

fun View.disableView() {
    alpha = 0.5f
    isClickable = false
    isEnabled = false
}

fun View.enableView() {
    alpha = 1f
    isClickable = true
    isEnabled = true
}

fun Context.showToast(message: String) {
    AppToast(this, message, Toast.LENGTH_SHORT).show()
}
