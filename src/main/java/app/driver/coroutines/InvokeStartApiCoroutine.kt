/*
 * Starts a ride through the repository and publishes the outcome on the main view model. Success
 * applies the start locally and sets startResult. A failure result or a thrown exception sets
 * startError with its message. Loading is cleared in those three cases, while any other result
 * leaves it as is.
 */
package app.driver.coroutines

import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.StartReqBody
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

internal suspend fun InvokeStartApiCoroutine(
    viewModel: MainActivityViewModel,
    reqBody: StartReqBody
) {
    try {
        // The socket is disconnected before the start request is sent, whatever the request's
        // outcome.
        viewModel.rideLocation.repository.disconnectSocket()
        when (val result = viewModel.repository.startRide(reqBody)) {
            is ApiResult.Success -> {
                viewModel.loading.value = false
                // applyStartRide is called before startResult is published, so it finishes first.
                viewModel.repository.applyStartRide(result.data,reqBody)
                viewModel.startResult.value = result.data
            }


            is ApiResult.Failure -> {
                viewModel.loading.value = false
                viewModel.startError.value = result.exception.message
            }

            else -> {}
        }
    } catch (ex: Exception) {
        AppUtils.logError(ex)
        viewModel.loading.value = false
        viewModel.startError.value = ex.message
    }
}
