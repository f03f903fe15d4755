/*
 * Sends a parcel payment request and reports the outcome on the main view model. Success sets
 * parcelPaymentResult, while a failure result or a thrown exception sets parcelPaymentError with
 * the message. Loading is turned off in each of those cases.
 */
package app.driver.coroutines

import app.ui.secondarynumber.ApiResult
import app.callback.AppUtils
import com.Vallabex.driver.data.networkPojo.ReceiveParcelPaymentReqBody
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

internal suspend fun ReceiveParcelPaymentCoroutine(
    viewModel: MainActivityViewModel,
    reqBody: ReceiveParcelPaymentReqBody
) {
    try {
        when (val result = viewModel.repository.receiveParcelPayment(reqBody)) {
            is ApiResult.Success -> {
                viewModel.loading.value = false
                viewModel.parcelPaymentResult.value = result.data
            }

            is ApiResult.Failure -> {
                viewModel.loading.value = false
                viewModel.parcelPaymentError.value = result.exception.message
            }

            else -> {}
        }
    } catch (ex: Exception) {
        // The exception is logged before its message is published.
        AppUtils.logError(ex)
        viewModel.loading.value = false
        viewModel.parcelPaymentError.value = ex.message
    }
}
