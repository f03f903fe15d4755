package app.utils

import android.app.Activity
import com.Vallabex.driver.R

/**
 * Screen transitions: enter after opening a screen (slides in from the right), exit after
 * leaving one (the screen below slides back in from the left).
 */
object ActivityUtils {

    @JvmStatic
    fun applyEnterAnimation(activity: Activity) {
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    @JvmStatic
    fun applyExitAnimation(activity: Activity) {
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
