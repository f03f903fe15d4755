package app.transition

import android.app.Activity
import com.Vallabex.driver.R

/**
 * Screen transitions: enter after opening a screen, exit after leaving one.
 */
object ActivityUtils {

    @JvmStatic
    fun animateEnter(activity: Activity) {
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    @JvmStatic
    fun animateExit(activity: Activity) {
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
