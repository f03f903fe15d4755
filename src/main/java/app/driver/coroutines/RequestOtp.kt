/*
 * Requests a passenger OTP through driverApi and publishes a spaced form of it to maskedOtp, or a
 * failure message to otpErrorMessage.
 */
package app.driver.coroutines

import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.presenter.viewmodel.ConnectPassengerViewModel

/**
 * Requests the passenger connection OTP and publishes it with its first three digits spaced apart.
 */
suspend fun ConnectPassengerViewModel.requestOTP() {
    try {
        when (val result = driverApi.requestPassengerOtp()) {
            is ApiResult.Success -> {
                val response = result.data
                var newOtp = ""
                val serveOtp = response.otp
                if(serveOtp != ""){
                    // For "1234" the loop builds "1 2 3 " and the next line appends "4", giving "1
                    // 2 3 4". Characters past the fourth are dropped, and a null or shorter OTP
                    // throws into the catch below, which only logs the error and clears isLoading.
                    for (ch in serveOtp!!.subSequence(0,3)) {
                        newOtp = newOtp + ch + " "
                    }
                    maskedOtp.value = newOtp + serveOtp.subSequence(3,4)
                }
                isLoading.value = (false)
            }
            is ApiResult.Failure -> {
                otpErrorMessage.value = (result.exception.message)
                isLoading.value = (false)
            }
            else -> {}
        }
    } catch (ex: Exception) {
        AppUtils.logException(ex)
        isLoading.value = (false)
    }
}
