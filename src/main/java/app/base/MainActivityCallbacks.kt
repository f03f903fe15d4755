/*
 * Serves MainActivity as both an activity-result callback and a map camera-idle listener. Type 0
 * opens the ride display on RESULT_OK unless the current ride event's state id is 5. Every other
 * type fetches the auto ride. Each camera-idle event recomputes the app's autoFocusMarker from the
 * zoom and a one-shot skip flag, then refreshes the map.
 */
package app.base

import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.util.PermissionHelper
import app.callback.RideState
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.google.android.gms.maps.GoogleMap

/**
 * type 0 handles the ride result. Every other type handles the nearby trips' result (a trip taken
 * there) and the camera idle events.
 */
class MainActivityCallbacks(private val activity: MainActivity, private val type: Int): ActivityResultCallback<ActivityResult?>, GoogleMap.OnCameraIdleListener {
    override fun onActivityResult(result: ActivityResult?) {
        when (type) {
            0 -> {
                if(result?.resultCode == Activity.RESULT_OK) {
                    val state = (activity.application as ContractorApp).rideEvents.value
                    // A null ride event counts as "not 5", so the ride display still opens.
                    if(state?.stateId() != 5)activity.navigateToDisplayRide()
                }
            }
            else -> {
                // The non-null assertion throws if the result arrives as null.
                val res = result!!
                println(res.resultCode)
                // The taken trip is shown only on RESULT_OK, API 23 or later, and with permissions
                // granted.
                if (res.resultCode == Activity.RESULT_OK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && PermissionHelper.hasPermissions(activity)) {
                    println("test")
                    activity.getAutoRide()
                }
            }
        }
    }

    override fun onCameraIdle() {
        val app = activity.application as ContractorApp
        // With no map or camera position, the zoom falls back to 0, which takes the else branch
        // and enables auto-focus.
        val zoom = activity.googleMap?.cameraPosition?.zoom ?: 0f
        // This is an exact float comparison, so only an idle at exactly 17 consults skipAutoFocus;
        // 16.9 enables auto-focus. The skip flag is cleared once used, so it suppresses auto-focus
        // for only one idle event.
        if (zoom == 17f) {
            if (RideState.skipAutoFocus) {
                app.autoFocusMarker.value = false
                RideState.skipAutoFocus = false
            }
            else app.autoFocusMarker.value = true
        } else {
            app.autoFocusMarker.value = true
        }
        // The refresh runs after autoFocusMarker is updated, so it sees the new value.
        activity.googleMap?.let { activity.refreshMap(it) }

    }
}
