package app.transitions

import android.app.Activity
import com.Vallabex.driver.R

/**
 * Screen transitions of the click dispatcher: forward after opening a screen, back after leaving
 * one, close after dismissing a screen that came up from below.
 */
object ActivityTransitions {

    @JvmStatic
    fun forwardTransition(activity: Activity) {
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    @JvmStatic
    fun backTransition(activity: Activity) {
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    @JvmStatic
    fun closeTransition(activity: Activity) {
        activity.overridePendingTransition(0, R.anim.slide_out_bottom)
    }
}
