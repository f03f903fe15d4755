package utils

import com.Vallabex.driver.R
import android.content.Context

/** Shows the generic "something went wrong" toast. */
fun Context.showGenericError() {
    showToast(getString(R.string.something_went_wrong))
}
