/*
 * Fetches one ride's details and publishes loading state, the details or an error message through
 * the ride-details view model's LiveData fields.
 */
package app.driver.coroutines

import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.presenter.viewmodel.RideDetailsViewModel

suspend fun RideDetailsViewModel.getRideDetails(rideId: Int){
    // Set before the session check, so the early return when there is no session must clear it
    // too.
    _isLoading.postValue(true)
    try {
        // Without a session id, no request is sent and only _isLoading is cleared.
        val sessionId = useCase.getSessionId() ?: run {
            _isLoading.postValue(false)
            return
        }
        when (val result = driverApi.fetchRideDetails(sessionId, rideId)) {
            is ApiResult.Success -> {
                _rideDetails.postValue(result.data)
                _isLoading.postValue(false)
            }

            is ApiResult.Failure -> {
                _errorMessage.postValue(result.exception.message)
                _isLoading.postValue(false)
            }
            else -> {}
        }
    } catch (e: Exception) {
        AppUtils.logException(e)
        _errorMessage.postValue(e.message)
        _isLoading.postValue(false)
    }
}
