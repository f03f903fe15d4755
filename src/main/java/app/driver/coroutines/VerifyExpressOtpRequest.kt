package app.driver.coroutines

import androidx.lifecycle.h0_2
import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.EndRideReqBody
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

// Body of the coroutine launched by MainActivityViewModel.verifyExpressOtpApi.
suspend fun MainActivityViewModel.runVerifyExpressOtp(params: EndRideReqBody) {
    try {
        // Loading is set true before completeRide; the Success, Failure and exception paths each
        // set it false.
        loadingLiveData.j(true)
        when (val result = driverApi.completeRide(params)) {
            is ApiResult.Success -> {
                loadingLiveData.j(false)
                (verifyOtpLiveData as h0_2<Any?>).j(result.data)
            }
            is ApiResult.Failure -> {
                loadingLiveData.j(false)
                verifyOtpErrorLiveData.j(result.exception.message)

            }
            else -> {}
        }
    } catch (ex: Exception) {
        // An exception from completeRide is logged, then reported through verifyOtpErrorLiveData
        // like a Failure.
        AppUtils.logException(ex)
        loadingLiveData.j(false)
        verifyOtpErrorLiveData.j(ex.message)
    }

}
