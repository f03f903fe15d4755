/*
 * Sends a location event for the trip through driverApi and publishes the outcome on the view
 * model's LiveData: success data goes to acceptResult, and a failure's message goes to
 * acceptErrorMessage.
 */
package app.driver.coroutines

import androidx.lifecycle.MutableLiveData
import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.presenter.viewmodel.CaltaNoViewModel

suspend fun CaltaNoViewModel.acceptNearbyRequest(
    tripId: String,
    latitude: Double,
    longitude: Double,
    tripStateId: Double
) {
    try {
        when (val result = driverApi.sendLocationEvent(
            tripId = tripId,
            latitude = latitude,
            longitude = longitude,
            tripStateId = tripStateId
        )) {
            is ApiResult.Success -> {
                (acceptResult as MutableLiveData<Any?>).value = result.data
            }
            is ApiResult.Failure -> {
                acceptErrorMessage.value = result.exception.message
            }
            else -> {}
        }
    } catch (ex: Exception) {
        // Only a thrown exception clears isLoading and sets errorMessage; the success and failure
        // branches leave isLoading as it was.
        AppUtils.logException(ex)
        isLoading.value = false
        errorMessage.value = ex.message
    }
}
