/*
 * Submits the request through driverApi.completeRide with the loading flag raised during the call,
 * and posts the result data or the error message to the view model's LiveData.
 */
package app.driver.coroutines

import androidx.lifecycle.MutableLiveData
import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.EndRideReqBody
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

// Body of the coroutine launched by MainActivityViewModel.verifyExpressOtpApi.
suspend fun MainActivityViewModel.runVerifyExpressOtp(params: EndRideReqBody) {
    try {
        // The flag is set before the call. Success, Failure and exceptions each clear it, but any
        // other result type leaves it true.
        loadingLiveData.postValue(true)
        when (val result = driverApi.completeRide(params)) {
            is ApiResult.Success -> {
                loadingLiveData.postValue(false)
                (verifyOtpLiveData as MutableLiveData<Any?>).postValue(result.data)
            }
            is ApiResult.Failure -> {
                loadingLiveData.postValue(false)
                verifyOtpErrorLiveData.postValue(result.exception.message)

            }
            else -> {}
        }
    } catch (ex: Exception) {
        AppUtils.logException(ex)
        loadingLiveData.postValue(false)
        verifyOtpErrorLiveData.postValue(ex.message)
    }

}
