/*
 * Builds a Location from the last position stored in RideState, using 0.0 for each coordinate when
 * none is stored and a bearing of 0, and sends it to the server through pingLocationToServer.
 */
package app.base

import android.location.Location
import app.callback.RideState
import com.Vallabex.driver.presenter.view.activities.VehicleSelectionActivity

class VehicleSelectionLocationUpdate(
    private val activity: VehicleSelectionActivity
) {

    suspend fun run() {

        val location = Location("A")

        location.latitude =
            RideState.location?.latitude ?: 0.0

        location.longitude =
            RideState.location?.longitude ?: 0.0

        location.bearing = 0f

        timber.log.Timber.tag("CHECKUPDATEDRIVER")
            .d("vehicleSelection")

        activity.rideLocationUseCase.pingLocationToServer(
            location,
            true,
            true
        )
    }
}
