package app.util

import android.app.Activity
import com.Vallabex.driver.R

/**
 * Screen transitions after opening or closing a screen, and closing one with its transition.
 */
object ActivityUtils {

    /** After startActivity: the new screen slides in from the right. */
    @JvmStatic
    fun afterActivityStart(activity: Activity) {
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /** After finish(): the screen below slides back in from the left. */
    @JvmStatic
    fun afterFinish(activity: Activity) {
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /** Closes the screen so Back does not return to it. */
    @JvmStatic
    fun finishActivity(activity: Activity) {
        activity.finish()
        afterFinish(activity)
    }
}
