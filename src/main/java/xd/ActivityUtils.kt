package xd

import android.app.Activity
import com.Vallabex.driver.R

/**
 * Screen transitions: enter after startActivity, exit after finish().
 */
object ActivityUtils {

    @JvmStatic
    fun applyEnterTransition(activity: Activity) {
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    @JvmStatic
    fun applyExitTransition(activity: Activity) {
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
