/*
 * Fetches route directions from the first location the provider emits to the given end point and
 * posts them to directionsLiveData. A failure, a loading result or a null result is only logged.
 */
package app.driver.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import base.AppLogger
import callback.runOrLogNull
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel
import kotlinx.coroutines.flow.first
import app.ui.secondarynumber.ApiResult

suspend fun MainActivityViewModel.polylineDrawCoroutine(
    endLat: Double,
    endLng: Double,
    lifecycleOwner: LifecycleOwner
) {
    // If the first location is null, the call ends without fetching any route.
    val location = locationProvider.locationFlow.first() ?: run {
        runOrLogNull(null)
        return
    }
    driverApi.fetchRouteDirections(
        location.latitude,
        location.longitude,
        endLat,
        endLng
    )?.let { result ->
        when (result) {
            is ApiResult.Failure -> {
                AppLogger.logMessage("Polyline data error")
            }

            ApiResult.Loading -> {
                AppLogger.logMessage("Polyline data success but no data!!")
            }

            is ApiResult.Success -> {
                // Success data is posted only while the owner is at least RESUMED, and is dropped
                // otherwise. Null data returns from the whole function before the assignment, so
                // the previous value stays.
                if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    directionsLiveData.value = result.data ?: run {
                        runOrLogNull(null)
                        return
                    }
                }
            }
        }

    } ?: run {
        AppLogger.logMessage("Polyline data error")
    }
}
