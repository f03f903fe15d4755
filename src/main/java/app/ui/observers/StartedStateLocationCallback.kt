/*
 * Handles each end-ride location result. Every attempt is reported as a LocationAttempt event, and
 * the fix's accuracy and age are logged. A fix counts as found only when its accuracy is at most
 * RideState.sampleLimit. A found fix either restarts the app, when there is no engagement, or
 * sends an end request chosen by ride mode. A missing or inaccurate fix triggers another request
 * while locationRetryCount is below 3; otherwise the count is reset, a toast is shown and
 * EndFailed is posted.
 */
package app.ui.observers

import android.content.Intent
import android.location.Location
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.EndRideReqBody
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity
import com.Vallabex.driver.presenter.view.fragments.StartedState
import event.RideEvent
import logging.Logger
import app.callback.RideState
import app.callback.SuccessCallback
import widget.ToastHelper
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class StartedStateLocationCallback(
    val state: StartedState,
    val rideId: String
) : SuccessCallback<Any?> {
    override fun onSuccess(value: Any?) {
        val location = value as Location?
        state.viewModel.endRideEvent.postValue(RideEvent.LocationAttempt(location, state.locationRetryCount))
        val locationFound = if (location == null) {
            state.logLocationAccuracy("null ", "null ")
            false
        } else {
            // Logs the fix age in raw milliseconds, measured against the device clock.
            Logger.tag("ENDRIDETIME").log((System.currentTimeMillis() - location.time).toString())
            // abs keeps the logged age positive even if the fix's timestamp is ahead of the device
            // clock.
            state.logLocationAccuracy(
                location.accuracy.toString(),
                TimeUnit.MILLISECONDS.toSeconds(
                    abs(
                        System.currentTimeMillis() - location.time
                    )
                ).toString()
            )
            val accuracy = location.accuracy
            // Android reports accuracy in meters. If sampleLimit were 50, a fix with accuracy 35.0
            // would be accepted and one with 60.0 rejected.
            accuracy <= RideState.sampleLimit
        }
        if (locationFound) {
            // For an accepted fix, the same attempt event is posted a second time.
            state.viewModel.endRideEvent.postValue(RideEvent.LocationAttempt(location, state.locationRetryCount))
            // An engagement id of -1 means there is no engagement to end, so the app restarts from
            // the splash screen and finishAffinity closes the activities in this task.
            if (state.viewModel.getEngagementId() == -1) {
                state.startActivity(Intent(state.context, SplashScreenActivity::class.java))
                state.activity?.finishAffinity()
            } else {
                val engagementId = state.viewModel.getEngagementId().toString()
                val customerId = RideState.customerId.toString()
                // locationFound already implies location is non-null, but the compiler cannot
                // carry that through the if expression, hence this check.
                if (location != null) {
                    // Only the ride identifiers and the end coordinates are filled in; the three
                    // numeric fields and the last argument are sent as zero.
                    val endBody = EndRideReqBody(
                        rideId,
                        engagementId,
                        customerId,
                        0.0,
                        0.0,
                        0.0,
                        location.latitude,
                        location.longitude,
                        0
                    )
                    // Ride mode 0 uses the regular end call; every other mode uses the express end
                    // call.
                    if (RideState.rideMode == 0) {
                        state.viewModel.endRide(endBody)
                    } else {
                        state.viewModel.endExpressRide(endBody)
                    }
                }
            }
        } else {
            // Retry until the third failed attempt, then give up
            if (state.locationRetryCount < 3) {
                // Each retry issues a new request whose result comes back into this callback.
                StartedState.fetchEndRideLocation(state, rideId)
            } else {
                // The count is reset before the event is built, so EndFailed always carries an
                // attempt count of 0.
                state.locationRetryCount = 0
                ToastHelper(state.activity, state.getString(R.string.location_failed), 0).show()
                state.viewModel.endRideEvent.postValue(
                    RideEvent.EndFailed(
                        RideEvent.LocationAttempt(null, state.locationRetryCount),
                        Exception("failed to fetch location after 3rd trial")
                    )
                )
            }
        }
    }
}
