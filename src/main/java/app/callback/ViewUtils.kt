/*
 * Holds top-level helpers shared by screens: enabling and disabling views, visibility, keyboard
 * hiding, toasts, and navigation that always applies one set of animations. The Int, Double and
 * String helpers replace null with a fixed default and log the replacement through NullLogger.
 * Receiver forms such as View.hide() delegate to the function forms. They carry JvmName because
 * both forms would otherwise compile to the same static Java signature.
 */
package app.callback

import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.navOptions
import app.diagnostics.NullLogger
import app.ui.secondarynumber.AppToast
import com.Vallabex.driver.R
import com.google.android.gms.maps.model.LatLng

/**
 * The shake animation resource is loaded again on every call.
 */
fun shakeView(view: View) {
    val shakeAnimation = AnimationUtils.loadAnimation(view.context, R.anim.shake)
    view.startAnimation(shakeAnimation)
}

/**
 * The view is dimmed to half alpha and made both unclickable and disabled. enableView undoes all
 * three.
 */
fun disableView(view: View) {
    view.setAlpha(0.5f)
    view.isClickable = false
    view.isEnabled = false
}

/** The same as disableView and enableView under the names the Java listeners call. */
fun disable(view: View) = disableView(view)

/**
 * Delegates straight to enableView, so both names behave the same.
 */
fun enable(view: View) = enableView(view)

/** Hides the keyboard of the activity's focused view. */
fun hideKeyboard(activity: Activity) = AppUtils.hideKeyboard(activity)

fun enableView(view: View) {
    view.setAlpha(1f)
    view.isClickable = true
    view.isEnabled = true
}

/**
 * Any failure to get or use the input method service is logged and not thrown to the caller.
 */
fun hideKeyboard(context: Context, view: View) {
    try {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    } catch (e: Exception) {
        Utils.logError(e)
    }
}

// Build environment compared against the development one
val isDevEnv: Boolean = "PROD".equals("dev", ignoreCase = true)

/**
 * JvmField exposes this as a plain static field to Java callers. The navigation helpers below and
 * ClickDispatcher all reuse it.
 */
@JvmField
val defaultNavOptions = navOptions {
    anim {
        enter = R.anim.nav_default_enter_anim
        exit = R.anim.nav_default_exit_anim
        popEnter = R.anim.nav_default_pop_enter_anim
        popExit = R.anim.nav_default_pop_exit_anim
    }
}

fun runOrLogNull(block: (() -> Unit)?) {
    block?.invoke()
    NullLogger.log("Null encountered and avoided with elvis operator")
}

fun <T> getOrLogNull(deligate: () -> T): T {
    NullLogger.log("Null encountered and avoided with Default Value")
    return deligate()
}

suspend fun logNullAndReturnSuspend(block: (suspend () -> Unit)?) {
    block?.invoke()
    NullLogger.log("Null encountered and avoided with elvis operator")
}

/**
 * A null value becomes -1.0 and is logged. A non-null value is returned unchanged with no log.
 */
fun Double?.unboxDoubleOrDefault(): Double =
    this ?: run {
        NullLogger.log("Null Double encountered.\nReplaced with -1.0")
        -1.0
    }

fun navigateToId(navController: NavController, navigationId: Int, args: Bundle?) {
    navController.navigate(navigationId, args, defaultNavOptions)
}

/**
 * The action id and arguments are unpacked from the directions so they get the same animations as
 * navigateToId.
 */
fun navigateWithArgs(navController: NavController, navDirections: NavDirections) {
    navController.navigate(navDirections.actionId, navDirections.arguments, defaultNavOptions)
}

fun setOnSafeClickListener(view: View, onSafeClick: (View) -> Unit) {
    // The lambda is wrapped in DebouncedClickListener. setOnClickListener replaces any listener
    // the view already had.
    val safeClickListener = DebouncedClickListener { onSafeClick(it) }
    view.setOnClickListener(safeClickListener)
}

/**
 * A null value becomes 0 and is logged.
 */
fun Int?.unboxIntOrZero(): Int =
    this ?: run {
        NullLogger.log("Null Int encountered.\nReplaced with 0")
        0
    }

/**
 * A null value is replaced and logged. Non-null strings pass through without a log.
 */
fun String?.stringOrEmpty(): String =
    this ?: run {
        NullLogger.log("Null String encountered.\nReplaced with empty String")
        ""
    }

/**
 * Only latitude and longitude are kept. Altitude, accuracy and time are dropped.
 */
fun Location.toLatLng(): LatLng = LatLng(this.latitude, this.longitude)

/**
 * GONE also removes the view from layout, unlike makeInvisible, which keeps its space.
 */
fun hide(view: View) {
    view.visibility = View.GONE
}

fun makeInvisible(view: View) {
    view.visibility = View.INVISIBLE
}

fun show(view: View) {
    view.visibility = View.VISIBLE
}

// The same helpers in the receiver form some callers use.
@JvmName("hideView")
fun View.hide() = hide(this)

@JvmName("makeViewInvisible")
fun View.makeInvisible() = makeInvisible(this)

@JvmName("showView")
fun View.show() = show(this)

@JvmName("setOnSafeClickListenerOn")
fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) = setOnSafeClickListener(this, onSafeClick)

/**
 * Always shows a short-duration AppToast.
 */
fun Context.showToast(message: String) {
    AppToast(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * The JvmName gives Java callers a two-argument form with a separate name.
 */
@JvmName("showToastIn")
fun showToast(context: Context, message: String) = context.showToast(message)

/**
 * The message comes from the something_went_wrong string resource, so it follows the app's locale.
 */
fun Context.showGenericError() {
    showToast(getString(R.string.something_went_wrong))
}
