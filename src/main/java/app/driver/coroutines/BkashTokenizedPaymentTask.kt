/*
 * Asks the driver API to tokenize a bKash payment with the stored access token. It then publishes
 * the outcome on the view model: the response data goes to paymentToken, or the exception message
 * goes to errorMessage, and loading is cleared in each case.
 */
package app.driver.coroutines

import androidx.lifecycle.MutableLiveData
import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.presenter.viewmodel.BkashBillPayViewModel

/**
 * Body of the coroutine launched by BkashBillPayViewModel.getBkashTokenizedPayment.
 */
internal suspend fun bkashTokenizedPaymentTask(
    viewModel: BkashBillPayViewModel,
    paymentId: String,
    paymentRef: String
) {
    try {
        val accessToken =
            viewModel.preferenceStore.getAccessToken() ?: return
        when (val result =
            viewModel.driverApi.tokenizeBkashPayment(
                accessToken,
                paymentId,
                paymentRef
            )) {
            is ApiResult.Success -> {
                viewModel.loading.value = false
                (viewModel.paymentToken as MutableLiveData<Any?>).value = (result.data)
            }

            is ApiResult.Failure -> {
                viewModel.loading.value = false
                viewModel.errorMessage.value = (result.exception.message)
            }

            else -> Unit
        }
    } catch (e: Exception) {
        AppUtils.logError(e)
        viewModel.loading.value = (false)
        viewModel.errorMessage.value = (e.message)
    }
}
