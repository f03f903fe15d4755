/*
 * Handles the location result requested when the driver starts a ride from the pickup. A usable
 * fix becomes a StartReqBody built from the ride id, engagement id, customer id and coordinates.
 * The loading flag is raised and the coordinates are saved to preferences. StartRideCoroutine is
 * then launched on the view model scope using the IO dispatcher. A null fix, or one that toLatLng
 * cannot convert, only shows the location-failed toast.
 */
package app.ui.observers

import android.location.Location
import androidx.lifecycle.viewModelScope
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.StartReqBody
import com.Vallabex.driver.presenter.view.fragments.ArrivedState
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel
import coroutines.StartRideCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.callback.RideState
import app.callback.SuccessCallback
import util.toLatLng
import widget.ToastHelper

class ArrivedStateLocationCallback(
    val state: ArrivedState,
    val rideId: String
) : SuccessCallback<Any?> {
    override fun onSuccess(value: Any?) {
        // A null value is allowed and leads to the toast branch, but a non-null value that is not
        // a Location would throw ClassCastException here.
        val location = value as Location?
        if (location != null && location.toLatLng() != null) {
            val model: MainActivityViewModel = state.viewModel
            val body = StartReqBody(
                rideId,
                state.viewModel.getEngagementId().toString(),
                RideState.customerId.toString(),
                location.latitude.toString(),
                location.longitude.toString()
            )
            // postValue is used so the flag can be set from any thread; nothing in this class
            // clears it.
            model.isLoading.postValue(true)
            // Remember where the pickup actually happened
            model.preferences.putString("ACTUAL_PICKUP_LAT", body.latitude)
            // The saved strings are the same ones sent in the request body, so the stored pickup
            // matches what the server receives.
            model.preferences.putString("ACTUAL_PICKUP_LNG", body.longitude)
            model.viewModelScope.launch(Dispatchers.IO, block = StartRideCoroutine(model, body))
        } else {
            state.activity.let {
                ToastHelper(it, state.getString(R.string.location_failed), 0).show()
            }
        }
    }
}
