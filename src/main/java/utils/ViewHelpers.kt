package utils

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import app.diagnostics.NullLogger
import app.ui.secondarynumber.AppToast
import com.Vallabex.driver.R

/**
 * View, toast and navigation helpers used by the observers and click dispatchers. They behave
 * like the helpers of the same names in app.callback (ViewUtils.kt).
 */

/** The enter/exit animations every in-app navigation uses. */
@JvmField
val defaultNavOptions: NavOptions = navOptions {
    anim {
        enter = R.anim.nav_default_enter_anim
        exit = R.anim.nav_default_exit_anim
        popEnter = R.anim.nav_default_pop_enter_anim
        popExit = R.anim.nav_default_pop_exit_anim
    }
}

/** Greys the view out and stops it from taking clicks. */
fun disableView(view: View) {
    view.alpha = 0.5f
    view.isClickable = false
    view.isEnabled = false
}

/** Undoes disableView. */
fun enableView(view: View) {
    view.alpha = 1f
    view.isClickable = true
    view.isEnabled = true
}

@JvmName("disableThisView")
fun View.disableView() = disableView(this)

@JvmName("enableThisView")
fun View.enableView() = enableView(this)

fun View.disable() = disableView(this)

fun View.enable() = enableView(this)

/** GONE: the view takes no space. */
fun View.gone() {
    visibility = View.GONE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** Shakes the view to point at a field that needs input. */
fun View.shakeView() {
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
}

/** Runs block when there is one; the null-replacement note is logged on every call. */
fun runOrLogNull(block: (() -> Unit)?) {
    block?.invoke()
    NullLogger.log("Null encountered and avoided with elvis operator")
}

fun showToast(context: Context, message: String) {
    AppToast(context, message, Toast.LENGTH_SHORT).show()
}

@JvmName("showContextToast")
fun Context.showToast(message: String) {
    AppToast(this, message, Toast.LENGTH_SHORT).show()
}
