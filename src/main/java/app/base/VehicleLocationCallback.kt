/*
 * Handles a location lookup for vehicle selection. A Location passes the vehicle id from the
 * response, the matching allowed car type if there is one, and the coordinates to selectVehicle. A
 * null result shows a location-failed toast instead.
 */
package app.base

import android.location.Location
import app.callback.SuccessCallback
import app.toast.showToast
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.VehicleSelectionActivity
import org.json.JSONObject

class VehicleLocationCallback(
    private val activity: VehicleSelectionActivity,
    private val response: JSONObject
) : SuccessCallback<Any?> {

    override fun onSuccess(data: Any?) {

        if (data != null) {

            val location = data as Location

            activity.viewModel.selectVehicle(
                response.getInt("vehicle_id").toString(),
                activity.allowedCarTypes?.find { it.id == response.getInt("vehicle_id") },
                location.latitude,
                location.longitude
            )

        } else {

            activity.showToast(
                activity.getString(
                    R.string.location_failed
                )
            )

        }
    }
}
