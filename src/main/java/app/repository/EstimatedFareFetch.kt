/*
 * Requests a fare estimate for a pickup and destination and logs the destination the driver
 * entered. The estimate call always runs first, so its response flag can go into the log. The
 * response is then returned unchanged.
 */
package app.repository

import app.callback.RideState
import app.callback.stringOrEmpty
import com.Vallabex.driver.data.networkPojo.walkin.FareEstimateRequest
import com.Vallabex.driver.data.networkPojo.walkin.FareEstimateResponse
import retrofit2.Response

suspend fun estimatedFareFetch(
    repository : RepositoryImpl,
    pickupLat: Double,
    pickupLng: Double,
    destLat: Double,
    destLng: Double,
    vehicleType: Int,
): Response<FareEstimateResponse> {
    // A null access token is sent as an empty string.
    val wrapper = repository.api.getAllServices(
        FareEstimateRequest(
            accessToken = repository.accessToken.stringOrEmpty(),
            pickup_latitude = pickupLat,
            pickupLongitude = pickupLng,
            destination_latitude = destLat,
            destination_longitude = destLng,
            carType = vehicleType,
        ),
    )
    // Driver type 3 reports the destination input depending on the walk-in driver type
    if (repository.prefs.getInt("DRIVER_TYPE_SP") != 3) {
        // For every driver type other than 3, the shared walk-in logger receives the destination
        // and the response flag, which is null when there is no body.
        repository.logWalkInDestination(destLat, destLng, wrapper.body()?.flag)
    } else {
        // With any pendingCount other than 1 or 2, a type 3 driver's input is not logged at all.
        when (RideState.pendingCount) {
            1 -> repository.logWalkInDestination(destLat, destLng, wrapper.body()?.flag)
            // Logs its own event, reusing the current location for both the current and pick_up
            // coordinates. A missing flag is sent as -1 and a missing location as 0.0.
            2 -> {
                val flag = wrapper.body()?.flag
                repository.analytics.trackEvent(
                    "D_DNF_DESTINATION_INPUT",
                    hashMapOf<String, Any>(
                        "response_flag" to (flag ?: -1),
                        "current_lat" to (RideState.location?.latitude ?: 0.0),
                        "current_lng" to (RideState.location?.longitude ?: 0.0),
                        "destination_lat" to destLat,
                        "destination_lng" to destLng,
                        "pick_up_lat" to (RideState.location?.latitude ?: 0.0),
                        "pick_up_lng" to (RideState.location?.longitude ?: 0.0),
                        "driver_type" to repository.prefs.getInt("DRIVER_TYPE_SP"),
                        "walk_in_driver_type" to RideState.pendingCount,
                    ),
                )
            }
        }
    }
    // The response is returned even if the estimate failed; the caller must check it.
    return wrapper
}
