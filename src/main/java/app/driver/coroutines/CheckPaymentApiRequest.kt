/*
 * Sends a payment check through driverApi and reports the outcome on the view model's LiveData:
 * the loading flag, the payment response, or the payment error message.
 */
package app.driver.coroutines

import app.callback.AppUtils
import app.callback.NullResponseHandler
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.checkPayment.CheckPaymentRequest
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

// Body of the coroutine launched by MainActivityViewModel.checkPaymentApiParcel.
suspend fun MainActivityViewModel.requestPaymentCheck(params: CheckPaymentRequest) {
    try {
        // Success and Failure both clear loadingLiveData, but any other result type posts nothing
        // and leaves the loading flag as it was.
        when (val result = driverApi.checkPayment(params)) {
            is ApiResult.Success -> {
                loadingLiveData.postValue(false)
                val response = result.data
                // A Success with null data goes to NullResponseHandler, and nothing is posted to
                // paymentResponseLiveData.
                if (response == null) {
                    NullResponseHandler.handle(null)
                    return
                }
                paymentResponseLiveData.postValue(response)
            }
            is ApiResult.Failure -> {
                loadingLiveData.postValue(false)
                paymentErrorLiveData.postValue(result.exception.message)
            }
            else -> {}
        }
    } catch (ex: Exception) {
        AppUtils.logException(ex)
        loadingLiveData.postValue(false)
        paymentErrorLiveData.postValue(ex.message)
    }
}
