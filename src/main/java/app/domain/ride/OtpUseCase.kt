/*
 * Wraps a DriverApi for the OTP steps of a ride: a per-second countdown, requesting a walk-in
 * ride, and sending and verifying secondary-number OTPs. Each request method turns the
 * repository's ApiResult into a (success, message) pair, returned data, null, or a thrown
 * Exception carrying the server message. The repository is the only state the methods share, and
 * the methods need no particular call order.
 */
package app.domain.ride

import app.ride.data.FareEstimate
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.Vallabex.driver.data.networkPojo.SecondaryNumberResponseBody
import com.Vallabex.driver.data.networkPojo.customer.CustomerData
import com.Vallabex.driver.data.networkPojo.otp.OtpVerifyData
import com.Vallabex.driver.domain.network.GlobalApiException
import driver.api.DriverApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class OtpUseCase(val repository: DriverApi) {
    /**
     * waitSec is the seconds left; isWaitComplete is true only on the last emission, after the
     * count has gone below zero.
     */
    data class WaitTime(val waitSec: Int, val isWaitComplete: Boolean = false)

    // Counts down once per second from the given time, then emits a completed wait
    fun getWaitTimeFlow(minutes: Int, seconds: Int): Flow<WaitTime> = flow {
        /**
         * Total seconds to count: 1 minute 5 seconds gives k = 65, so ticks 65 down to 0 are
         * emitted, 66 in all.
         */
        var k = minutes * 60 + seconds
        while (k >= 0) {
            Timber.tag("RideReqLifecycleFlow").d("inside while emitting $k")
            emit(WaitTime(k))
            // The delay comes after each emit, so the completion item arrives one second after the
            // 0 tick.
            k--
            delay(1000)
        }
        Timber.tag("RideReqLifecycleFlow").d("outside while emitting $k")
        /**
         * After the loop k is -1, so the completion item carries waitSec -1; with 0 minutes and 0
         * seconds the flow emits 0, then WaitTime(-1, true).
         */
        emit(WaitTime(k, true))
    }.flowOn(Dispatchers.IO)

    @Throws(GlobalApiException::class)
    suspend fun sendOtpToCustomerWalkin(
        customerData: CustomerData,
        fareEstimate: FareEstimate,
        bookingType: Int,
        applyCoupon: Boolean
    ): Pair<Boolean, String?> {
        // Any non-Success result gives (false, null). A Success whose body reports failure gives
        // false with the server message.
        return when (val result = repository.requestRideForCustomer(
            customerData,
            fareEstimate.pickupLatitude,
            fareEstimate.pickupLongitude,
            fareEstimate.destinationLatitude,
            fareEstimate.destinationLongitude,
            fareEstimate.paymentMethod,
            bookingType,
            applyCoupon
        )) {
            is ApiResult.Success -> {
                val response: BaseResponse = result.value
                if (response.isSuccess()) {
                    Pair(true, null)
                } else {
                    Pair(false, response.message)
                }
            }

            else -> Pair(false, null)
        }
    }

    suspend fun sendSecondaryNumberOtp(newSecondaryNumber: String): Pair<Boolean, String?> {
        // The Success value may be null, which is reported as (false, null). Unlike the walk-in
        // request, a successful body also passes its message back.
        return when (val result = repository.updateSecondaryNumber(newSecondaryNumber)) {
            is ApiResult.Success -> {
                val response: SecondaryNumberResponseBody? = result.value
                if (response != null) {
                    if (response.isSuccess()) {
                        Pair(true, response.message)
                    } else {
                        Pair(false, response.message)
                    }
                } else Pair(false, null)
            }

            else -> Pair(false, null)
        }
    }

    suspend fun verifyOtpWalkin(
        latitude: Double,
        longitude: Double,
        otpInput: String
    ): OtpVerifyData? {
        // Only a successful body yields data, and a failed body throws with the server message.
        // Every non-Success result falls through to the null return.
        when (val result = repository.verifyOtp(
            latitude, longitude, otpInput
        )) {
            is ApiResult.Success -> {
                val response = result.value
                if (response.isSuccess()) {
                    return response.data
                } else {
                    throw Exception(response.message)
                }
            }

            else -> {}
        }
        return null
    }

    suspend fun verifyRemoveSecondaryNumberOTP(input: String): SecondaryNumberResponseBody? {
        return when (val result = repository.verifySecondaryNumber(input)) {
            is ApiResult.Success -> {
                // A null body throws instead of returning null, so null from this method means
                // only a non-Success result.
                val response = result.value ?: return throw Exception("Incomplete data from server")
                if (response.isSuccess()) {
                    response
                } else {
                    throw Exception(response.message)
                }
            }

            else -> null
        }
    }

    suspend fun verifySecondaryNumberOTP(input: String): SecondaryNumberResponseBody? {
        // Unlike the removal check, a Failure throws with its error message, so only Loading
        // returns null.
        return when (val result = repository.lookupSecondaryNumber(input)) {
            is ApiResult.Success -> {
                val response = result.value
                if (response.isSuccess()) {
                    response
                } else throw Exception(response.message)
            }

            is ApiResult.Failure -> {
                throw Exception(result.error.message)
            }

            is ApiResult.Loading -> null
        }
    }
}
