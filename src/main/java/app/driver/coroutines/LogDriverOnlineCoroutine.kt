/*
 * Builds a parameter map and logs it as a D_DRIVER_ONLINE analytics event. The map holds the
 * response flag, the stored phone number, a driver_id taken from fetchUnreadCount, the vehicle
 * plate and type, and the current coordinates.
 */
package app.driver.coroutines

import app.callback.RideState
import com.Vallabex.driver.presenter.viewmodel.VehicleSelectionViewModel

internal suspend fun LogDriverOnlineCoroutine(
    screen: Int?,
    viewModel: VehicleSelectionViewModel
) {
    val map = hashMapOf<String,Any?>()
    // A null screen is recorded as -1.
    map["response_flag"] = screen ?: -1
    map["driver_phone_number"] = viewModel.prefs.preferences.getString(
        "PHONE_NO",
        ""
    ).orEmpty()

    map["driver_id"] = viewModel.repository.fetchUnreadCount()
    map["driver_phone_number"] = viewModel.prefs.preferences.getString(
        "PHONE_NO",
        ""
    ).orEmpty()
    map["vehicle_number"] = viewModel.prefs.preferences.getString(
        "vehicle_license_plate",
        ""
    ).orEmpty()
    map["vehicle_type"] = viewModel.prefs.getInt(
        key = "ACTIVE_VEHICLE_TYPE"
    )
    // With no known location, both coordinates are sent as 0.0.
    map["current_lat"] = RideState.location?.latitude ?: 0.0
    map["current_lng"] = RideState.location?.longitude ?: 0.0
    viewModel.analytics.logEvent(
        eventName = "D_DRIVER_ONLINE",
        eventParams = map
    )
}
