/*
 * Runs a payment check for a force-ended trip and copies the first returned user's trip details
 * into the shared RideState. It then derives RideState.updateCount from the response's blocked
 * fields before publishing the response to checkPaymentResult. Failures and exceptions go to
 * paymentError instead, and loading is cleared in each branch.
 */
package app.driver.coroutines

import app.callback.AppUtils
import app.callback.RideState
import utils.runOrLogNull
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.checkPayment.CheckPaymentRequest
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

/**
 * Body of the coroutine launched by MainActivityViewModel.checkPaymentApiForceEnd.
 */
internal suspend fun forceEndPaymentCheckTask(viewModel: MainActivityViewModel, request: CheckPaymentRequest) {
    try {
        when (val result = viewModel.driverApi.requestPaymentCheck(request)) {
            is ApiResult.Success -> {
                viewModel.loading.value = (false)
                val response = result.data
                if (response != null) {
                    // Only a non-empty users list with a non-null first entry fills RideState;
                    // otherwise the ride fields keep their earlier values.
                    response.users?.takeIf { it.isNotEmpty() }?.let { users ->
                        val user = users[0] ?: return@let
                        RideState.engagedCustomerName = user.name.orEmpty()
                        // Image URLs are switched from the http to the https scheme; a null image
                        // becomes an empty string.
                        RideState.engagedCustomerImg = user.image?.let { raw ->
                            raw.replace("http://", "https://")
                        }.orEmpty()
                        RideState.queueIndex = user.queueIndex?.toInt() ?: -1
                        viewModel.setTripStatus(user.tripStatus ?: -1)
                        // Read without being stored.
                        user.waitTime?.toInt()
                        RideState.retryLimit = user.retryLimit
                        user.pendingCount?.toInt()
                        RideState.estimatedFare = response.commissionEarned ?: 0.0
                        RideState.routeDistance = (response.tip ?: 0.0)
                        RideState.maxDistance = (user.maxDistance ?: 0.0)
                        user.maxDistance?.toDouble()
                        // Duration in seconds divided by 60, so 300 seconds gives 5.
                        RideState.distance = user.durationSeconds?.div(60) ?: 0.0
                        user.surcharge?.toDouble()
                        user.averageSpeed?.toDouble()
                    }
                }
                RideState.updateCount = 1
                // Both blocked fields null, including a null response, gives 0, and blockedStatus
                // 0 gives 0; any other status gives 1 when the reason is "DUE" and 2 otherwise, so
                // status 3 with a null reason gives 2.
                if ((response?.blockedStatus == null && response?.blockedReason == null)) {
                    RideState.updateCount = 0
                } else {
                    if (!(response.blockedStatus != 0)) {
                        RideState.updateCount = 0
                    } else {
                        RideState.updateCount = if ((response.blockedReason == "DUE")) 1 else 2
                    }
                }
                // A null response stops here, so checkPaymentResult is not updated.
                if (response == null) {
                    runOrLogNull(null)
                    return
                }
                viewModel.checkPaymentResult.value = (response)
            }

            is ApiResult.Failure -> {
                viewModel.loading.value = (false)
                viewModel.paymentError.value = (result.exception.message)
            }

            else -> {}
        }
    } catch (e: Exception) {
        AppUtils.helpers.logError(e)
        viewModel.loading.value = (false)
        viewModel.paymentError.value = (e.message)
    }
}
