package app.util

import android.app.Activity
import android.widget.Toast
import com.Vallabex.driver.R

object ShowGenericErrorHelper {

    @JvmStatic
    fun showGenericError(activity: Activity) {
        if (activity.isFinishing) return
        Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
    }
}
