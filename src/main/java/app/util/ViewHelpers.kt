package app.util

import android.content.Context
import android.widget.Toast
import app.ui.secondarynumber.AppToast
import kotlin.math.roundToInt

/** Shows message as a short toast. */
fun Context.showToast(message: String) {
    AppToast(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * The access token as the push-token update sends it: without surrounding blanks, "" when there
 * is none.
 */
fun formatAccessToken(accessToken: String?): String = accessToken?.trim().orEmpty()

/** A taka amount rounded to whole taka, as the history lists show it. */
fun Double.toAmount(): Int = roundToInt()

/** A taka amount given as text rounded to whole taka; text that is not a number counts as 0. */
fun String.toAmount(): Int = toDoubleOrNull()?.roundToInt() ?: 0
