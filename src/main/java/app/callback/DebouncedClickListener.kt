package app.callback

import android.os.SystemClock
import android.view.View

/**
 * Runs the action at most once per 2000 ms window. Clicks inside the window are dropped.
 */
class DebouncedClickListener(private val action: (View) -> Unit) : View.OnClickListener {

    private val delayMillis = 2000 // 2 seconds delay
     var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        // elapsedRealtime counts since boot, so changes to the wall clock do not affect the
        // window.
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime < delayMillis) {
            return // Ignore this click
        }
        lastClickTime = SystemClock.elapsedRealtime()
        // A null view still resets the window, but the action is not run.
        v?.let { action(it) }
    }
}
