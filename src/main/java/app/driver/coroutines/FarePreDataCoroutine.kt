/*
 * Fills the walk-in view model's fare estimate with the current ride location and emits it to the
 * LiveData on the IO dispatcher.
 */
package app.driver.coroutines

import androidx.lifecycle.LiveDataScope
import app.callback.RideState
import app.ride.data.FareEstimate
import com.Vallabex.driver.presenter.viewmodel.WalkinViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LiveDataScope<FareEstimate>.farePreData(viewModel: WalkinViewModel) {
    withContext(Dispatchers.IO) {
        val location = RideState.location
        // Coordinates are cleared when no location is known
        viewModel.fareEstimate.latitude = location?.latitude
        viewModel.fareEstimate.longitude = location?.longitude
        location?.let {
            RideState.location = it
        }
        // The view model's own object is emitted, so observers receive that mutated instance.
        emit(viewModel.fareEstimate)
    }
}
