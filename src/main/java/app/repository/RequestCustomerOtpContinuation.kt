/*
 * Sends or resends a customer ride OTP. Only a walk-in request with flag 0 takes the send path,
 * and that path first logs the entered phone number and ride details as an analytics event. Every
 * other combination goes straight to the resend call. label marks the pending call: 2 for send, 3
 * for resend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.repository

import app.callback.RideState
import com.Vallabex.driver.data.networkPojo.otp.CustomerOtpRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class RequestCustomerOtpContinuation(
    val flag: Int,
    val walkIn: Boolean,
    val repository: RepositoryImpl,
    val request: CustomerOtpRequest,
    completion: Continuation<RequestCustomerOtpContinuation>,
) : SuspendLambda(1, completion as Continuation<Any?>), (Continuation<Any?>) -> Any? {

    var label = 0

    override fun invoke(p1: Continuation<Any?>): Any? {
        return RequestCustomerOtpContinuation(flag, walkIn, repository, request, p1).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        var result: Any? = p0.getOrNull()
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                p0.getOrThrow()
                // For example, flag 0 with walkIn false and flag 1 with walkIn true both resend;
                // only flag 0 with walkIn true sends.
                if ((flag != 0) || !walkIn) {
                    label = 3
                    result = repository.api.resendRideOtp(request, this)
                    if(result === suspended) return suspended
                    return result
                } else {
                    label = 1
                    // Walk-in ride: log the entered phone number before the OTP is sent
                    val params = HashMap<String, Any?>()
                    params["response_flag"] = -1
                    // Missing location, coordinates or text fields become 0.0 or an empty string,
                    // and a missing customer id becomes -1, so every key is present in the event.
                    // pickup_address is passed through unchanged and may be null.
                    params["current_lat"] = RideState.location?.latitude ?: 0.0
                    params["current_lng"] = RideState.location?.longitude ?: 0.0
                    params["destination_lat"] = request.destinationLat?.toDouble() ?: 0.0
                    params["destination_lng"] = request.destinationLng?.toDouble() ?: 0.0
                    params["destination_address"] = request.destinationAddress ?: ""
                    params["pick_up_lat"] = request.pickUpLat?.toDouble() ?: 0.0
                    params["pick_up_lng"] = request.pickUpLng?.toDouble() ?: 0.0
                    params["pickup_address"] = request.pickupAddress
                    params["customer_id"] = request.customerId ?: -1
                    params["customer_name"] = request.customerName ?: ""
                    params["customer_email"] = request.customerEmail ?: ""
                    params["input_phone_number"] = request.phoneNumber ?: ""
                    params["driver_type"] = repository.prefs.getValue("DRIVER_TYPE_SP")
                    params["walk_in_driver_type"] = RideState.pendingCount
                    // The event is logged before sendRideOtp is called, so it is recorded even if
                    // sending later fails.
                    repository.analytics.logEvent("D_WALKIN_PHN_NUMBER_INPUT", params)
                }
            }
            // Label 1 falls through to the send call below.
            1 -> p0.getOrThrow()
            2 -> {
                p0.getOrThrow()
                return result
            }
            3 -> {
                p0.getOrThrow()
                return result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        label = 2
        result = repository.api.sendRideOtp(request, this)
        if(result === suspended) return suspended
        return result
    }
}
