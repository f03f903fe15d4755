/*
 * Animates the released bubble toward the left edge over 500 ms, setting the window x on every 5
 * ms tick and pinning it to x = 0 when the timer finishes.
 */
package app.location.bubble

import android.os.CountDownTimer
import android.view.WindowManager
import app.callback.AppUtils
import com.Vallabex.driver.presenter.view.services.LocationUpdatesService

/*
Slide Left Timer for Bubble
 */

class SlideLeftTimer(private val service: LocationUpdatesService, private val startX: Int) :
    CountDownTimer(500L, 5) {

    private val params = service.bubbleView?.layoutParams as WindowManager.LayoutParams

    override fun onTick(p0: Long) {
        val elapsedTime = 500 - p0
        // elapsedTime / 5 is integer division of Longs, so with startX 100 and 10 ms elapsed x
        // becomes -(100 * 100 * 2) = -20000.
        params.x = 0 - (startX * startX * (elapsedTime / 5)).toInt()
        try {
            if (service.bubbleView != null && service.windowManager != null) {
                service.windowManager?.updateViewLayout(service.bubbleView, params)
            }
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    override fun onFinish() {
        params.x = 0
        try {
            if (service.bubbleView != null && service.windowManager != null) {
                service.windowManager?.updateViewLayout(service.bubbleView, params)
            }
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }
}
