/*
 * Sends a cancel-ride request and, when the response has no error message, resets the app-wide
 * requestAccepted flag to false. Failures change nothing, and exceptions are only logged.
 */
package app.driver.coroutines

import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.data.networkPojo.CancelRideReqBody
import com.Vallabex.driver.presenter.viewmodel.PaymentViewModel

suspend fun PaymentViewModel.runCancelRideApi(cancelRideBody: CancelRideReqBody) {
    try {
        when (val apiResult = driverApi.cancelRide(cancelRideBody)) {
            is ApiResult.Success -> {
                val cancelRideResp = apiResult.value
                // A null errorMessage is the only success signal checked, even for an
                // ApiResult.Success.
                if (cancelRideResp.errorMessage == null) {
                    (getApplication<android.app.Application>() as ContractorApp).requestAccepted.value = false
                }
            }
            is ApiResult.Failure -> {}
            else -> {}
        }
    } catch (e: Exception) {
        AppUtils.logError(e)
    }
}
