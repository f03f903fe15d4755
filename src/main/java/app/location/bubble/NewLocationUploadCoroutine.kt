/*
 * Reports each new location from the location service: it pings the point to the server through
 * the ride location use case, uploads a LocationData record while the trip status is 3, and always
 * logs the point through the repository. The service's pingCount, taken modulo 9, 25 and 5,
 * decides how often the ping asks for a driver-location update or an online flag and how often the
 * upload runs.
 */
package app.location.bubble

import android.location.Location
import app.callback.RideState
import app.model.LocationData
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.presenter.view.services.LocationUpdatesService

/*
Location Update coroutine for new location instance created in Location Service
 */

suspend fun newLocationUploadCoroutine(
    service: LocationUpdatesService, location: Location
) {
    val lattitute = location.latitude
    val longitute = location.longitude
    val bearing = location.bearing
    val accuracy = location.accuracy
    // Logged-in drivers always send the online flag; otherwise only every 25th ping does, e.g.
    // pingCount 50 sends it and 45 does not.
    if (service.baseDriverApi().checkLoginState()) {
        service.rideLocationUseCase()
            .pingLocationToServer(location, service.pingCount % 9 == 0, true)
    } else {
        service.rideLocationUseCase().pingLocationToServer(
            location,
            service.pingCount % 9 == 0,
            service.pingCount % 25 == 0
        )
    }

    val pref = service.baseDriverApi().fetchUnreadCount() as Int

    val updateDriverLocation = (service.pingCount % 9 == 0)
    val isOnline = if (!service.baseDriverApi().checkLoginState()) {
        (service.pingCount % 25 == 0)
    } else {
        service.baseDriverApi().checkLoginState()
    }
    val isAvailable = (RideState.timeout == 1)

    val locDetails = HashMap<String, Any>()
    locDetails["latitude"] = lattitute
    locDetails["longitude"] = longitute
    locDetails["bearing"] = bearing
    locDetails["accuracy"] = accuracy
    locDetails["driver_id"] = pref
    locDetails["update_driver_location_api"] = updateDriverLocation
    locDetails["is_driver_online"] = isOnline
    locDetails["is_available"] = isAvailable
    locDetails["IS_CPD"] = RideState.hasDiscount
    // Seconds since the epoch, shared by the upload and the log entry.
    val dataUpdate = System.currentTimeMillis() / 1000
    if (((service.application as ContractorApp).tripStatus.value
            ?: 0) == 3
    ) {
        if (service.pingCount % 5 == 0) {
            service.rideLocationUseCase().repository.uploadDocument(
                LocationData(lattitute, longitute, accuracy, dataUpdate)
            )
        }
    }
    service.rideLocationUseCase().repository.logLocation(lattitute, longitute, bearing.toDouble(), dataUpdate)

}
