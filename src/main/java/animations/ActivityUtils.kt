package animations

import android.app.Activity
import com.Vallabex.driver.R

/**
 * Screen transitions: forward (a screen opens) and backward (a screen closes).
 */
object ActivityUtils {

    @JvmStatic
    fun animateForward(activity: Activity) {
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    @JvmStatic
    fun animateBackward(activity: Activity) {
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
