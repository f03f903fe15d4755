package app.location.bubble

import android.location.Location
import app.callback.RideState
import com.Vallabex.driver.presenter.view.services.LocationUpdatesService

/*
Runs the ride end location check for a new location instance created in Location Service and resets the stored key
 */

suspend fun newLocationSaveCoroutine(
    service: LocationUpdatesService, location: Location
) {
    // -1 means no check is pending; resetting it afterwards runs the check once per stored value.
    if (service.preferenceStore().getInt(RideState.discrepancyKey) != -1) {
        service.rideLocationUseCase().checkRideEndLocation(location)
        service.preferenceStore().putInt2(RideState.discrepancyKey, -1)
    }
}
