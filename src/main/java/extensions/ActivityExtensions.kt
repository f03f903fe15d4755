package extensions

import android.app.Activity

/**
 * Run after starting the next screen: this one leaves the task, with a fade.
 */
fun Activity.clearTaskStack() {
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    finish()
}
