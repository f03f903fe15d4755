package app.driver.coroutines

import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.presenter.viewmodel.RideDetailsViewModel

suspend fun RideDetailsViewModel.getRideDetails(rideId: Int){
    _isLoading.j(true)
    try {
        // Without a session id, no request is sent and nothing is published.
        val sessionId = useCase.getSessionId() ?: return
        // Each outcome clears _isLoading after publishing the details or an error message.
        when (val result = driverApi.fetchRideDetails(sessionId, rideId)) {
            is ApiResult.Success -> {
                _rideDetails.j(result.data)
                _isLoading.j(false)
            }

            is ApiResult.Failure -> {
                _errorMessage.j(result.exception.message)
                _isLoading.j(false)
            }
        }
    } catch (e: Exception) {
        AppUtils.logException(e)
        _errorMessage.j(e.message)
        _isLoading.j(false)
    }
}
