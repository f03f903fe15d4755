/*
 * Animates the released bubble toward the right edge over 500 ms, updating the window x on every 5
 * ms tick and leaving it flush with the right edge when the timer finishes.
 */
package app.location.bubble

import android.os.CountDownTimer
import android.view.WindowManager
import app.callback.AppUtils
import com.Vallabex.driver.presenter.view.services.LocationUpdatesService

/*
Slide Right Timer for Bubble
 */

class SlideRightTimer(
    private val service: LocationUpdatesService, private val startX: Int
) : CountDownTimer(500L, 5) {
    private val params = service.bubbleView?.layoutParams as WindowManager.LayoutParams

    override fun onTick(p0: Long) {
        val elapsedTime = 500 - p0
        // Starts from screen width minus bubble width and adds startX squared for each whole 5 ms
        // step elapsed.
        params.x = (service.screenSize().x.toLong() + (startX * startX * (elapsedTime / 5)) - (service.bubbleView?.width
            ?: 0)).toInt()
        try {
            if (service.bubbleView != null && service.windowManager != null) {
                service.windowManager?.updateViewLayout(service.bubbleView, params)
            }
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    override fun onFinish() {
        // Final x, e.g. 1080 - 150 = 930, so the bubble's right side meets the screen edge.
        params.x = (service.screenSize().x) - (service.bubbleView?.width ?: 0)
        try {
            if (service.bubbleView != null && service.windowManager != null) {
                service.windowManager?.updateViewLayout(service.bubbleView, params)
            }
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }
}
