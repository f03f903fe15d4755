/*
 * Sends the rejection through driverApi.submitSupportTicket with the driver, ride and request ids.
 * It publishes the response to rejectResult or the failure's message to errorMessage. isLoading is
 * cleared on every outcome, including other result types and exceptions.
 */
package app.driver.coroutines

import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.presenter.viewmodel.FullScreenRequestViewModel

suspend fun FullScreenRequestViewModel.runDriverRejectRequest(
    driverId: String,
    rideId: String,
    requestId: String
) {
    try {
        when (val apiResult = driverApi.submitSupportTicket(driverId, rideId, requestId)) {
            is ApiResult.Success -> {
                isLoading.value = false
                rejectResult.value = apiResult.value
            }
            is ApiResult.Failure -> {
                isLoading.value = false
                errorMessage.value = apiResult.error.message
            }
            else -> isLoading.value = false
        }
    } catch (e: Exception) {
        AppUtils.logError(e)
        isLoading.value = false
        errorMessage.value = e.message
    }
}
