package utils

import android.app.Activity
import com.Vallabex.driver.R

/**
 * Screen transitions run right after a startActivity: the new screen slides in from the right.
 */
object ActivityUtils {

    @JvmStatic
    fun applyTransition(activity: Activity) {
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    @JvmStatic
    fun applyEnterTransition(activity: Activity) {
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    @JvmStatic
    fun clearBackStack(activity: Activity) {
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
