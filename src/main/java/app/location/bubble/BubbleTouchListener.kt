/*
 * Drags the floating bubble window with the finger, opens an activity on a short tap, and on
 * release clamps the bubble vertically and hands it to a left or right slide timer. ACTION_DOWN
 * must come first: it stores the touch and window start points on the service, and MOVE and UP
 * measure total deltas from them, so dragging never accumulates drift.
 */
package app.location.bubble

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import app.callback.AppUtils
import app.callback.RideState
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity
import com.Vallabex.driver.presenter.view.services.LocationUpdatesService
import kotlin.math.abs
import kotlin.math.ceil

/*
Custom bubble touch listener for Floating Bubble
 */

class BubbleTouchListener(
    private val service: LocationUpdatesService
) : View.OnTouchListener {

    /**
     * Time of the last ACTION_DOWN, used to tell a tap from a drag.
     */
    private var lastTouchTime = 0L

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val params = service.bubbleView?.layoutParams as WindowManager.LayoutParams

        val currentX = event.rawX.toInt()
        val currentY = event.rawY.toInt()

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchTime = System.currentTimeMillis()
                service.touchStartX = currentX
                service.touchStartY = currentY
                service.viewStartX = params.x
                service.viewStartY = params.y
                return true
            }

            MotionEvent.ACTION_UP -> {
                val totalDeltaX = currentX - service.touchStartX
                val totalDeltaY = currentY - service.touchStartY
                // A tap is a release within 5 pixels of the press on both axes and under 300 ms
                // after it; a 3 px, 200 ms touch opens an activity, a 6 px one does not.
                if (abs(totalDeltaX) < 5 && abs(totalDeltaY) < 5 && System.currentTimeMillis() - lastTouchTime < 300) {
                    val launchActivity =
                        if (RideState.isPaused) MainActivity::class.java else SplashScreenActivity::class.java
                    // The new-task flag is needed because the activity is started from a service
                    // rather than an activity.
                    val launchIntent = Intent(service, launchActivity).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    service.startActivity(launchIntent)
                }
                val yCheck = service.viewStartY + totalDeltaY
                // Fallback bubble height when the view is missing: 25 dp in pixels, e.g. density
                // 2.75 gives ceil(68.75) = 69.
                val margin = ceil(25 * service.applicationContext.resources.displayMetrics.density)
                    .toInt()
                // Keep the bubble vertically inside the screen
                val yEnd = if (yCheck < 0) {
                    0
                } else if ((service.bubbleView?.height ?: margin) + yCheck > service.screenSize().y) {
                    service.screenSize().y - (service.bubbleView?.height ?: margin)
                } else {
                    yCheck
                }
                // Not pushed to the window here; the slide timer applies it when it calls
                // updateViewLayout with the bubble's layout params.
                params.y = yEnd

                if (currentX <= service.screenSize().x / 2) {
                    service.screenSize().x
                    SlideLeftTimer(service, currentX).start()
                } else {
                    SlideRightTimer(service, currentX).start()
                }

                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val totalDeltaX = currentX - service.touchStartX
                val totalDeltaY = currentY - service.touchStartY
                params.x = service.viewStartX + totalDeltaX
                params.y = service.viewStartY + totalDeltaY

                try {
                    if (service.bubbleView != null && service.windowManager != null) {
                        service.windowManager?.updateViewLayout(service.bubbleView, params)
                    }
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }

                return true
            }
        }

        return false
    }
}
