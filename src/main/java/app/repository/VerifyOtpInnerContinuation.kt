/*
 * Sends the ride OTP verification request and, when the body carries data, logs an analytics event
 * with the response flag, current coordinates, driver type and a pending count, then returns the
 * raw response unchanged.
 */
package app.repository

import app.callback.RideState
import com.Vallabex.driver.data.networkPojo.otp.OtpVerifyResponse
import com.Vallabex.driver.data.networkPojo.otp.VerifyOtpRequest
import retrofit2.Response
import util.ParamUtils

class VerifyOtpInnerContinuation(
    val repository: RepositoryImpl,
    val request: VerifyOtpRequest
) : suspend () -> Response<OtpVerifyResponse> {

    override suspend fun invoke(): Response<OtpVerifyResponse> {
        val response = repository.api.verifyRideOtp(request)
        // A failed call or empty body gives null here, so nothing is logged but the response still
        // returns.
        val data = response.body()?.data

        // Log the walk-in OTP input once the server returned data
        if (data != null) {
            val params = HashMap<String, Any>()
            // A missing flag is logged as -1 and a missing location as 0.0 coordinates.
            ParamUtils.putInt(data.flag ?: -1, params, "response_flag")
            AnalyticsParams.putDouble(RideState.location?.latitude ?: 0.0, params, "current_lat")
            AnalyticsParams.putDouble(RideState.location?.longitude ?: 0.0, params, "current_lng")
            ParamUtils.putString(repository.prefs.getString("DRIVER_TYPE_SP"), params, "driver_type")
            ParamUtils.putInt(RideState.pendingCount, params, "walk_in_driver_type")
            repository.analytics.logEvent("D_WALK_IN_OTP_INPUT", params)
        }

        return response
    }
}
