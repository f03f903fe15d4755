/*
 * Fetches the payment history through driverApi and publishes the success data to paymentHistory,
 * or the failure or exception message to errorMessage.
 */
package app.driver.coroutines

import androidx.lifecycle.MutableLiveData
import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.presenter.viewmodel.PaymentHistoryViewModel

suspend fun PaymentHistoryViewModel.getPaymentHistory() {
    try {
        when (val result = driverApi.fetchPaymentHistory()) {
            is ApiResult.Success -> {
                val paymProc = result.data
                (paymentHistory as MutableLiveData<Any?>).value =(paymProc)
            }
            is ApiResult.Failure -> {
                errorMessage.value = (result.exception.message)
            }
            else -> {}
        }
    } catch (ex: Exception) {
        AppUtils.logException(ex)
        // A thrown exception, unlike an ApiResult.Failure, is also logged through AppUtils before
        // its message is shown.
        errorMessage.value = ex.message
    }
}
