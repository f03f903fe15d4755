package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of sending the receiver OTP of an express ride; carries the end-ride body to send with the OTP.
 */
@JsonClass(generateAdapter = true)
data class SendExpressOtpResBody(
    @Json(name = "end_ride_req_body") @JvmField
    val endRideReqBody: EndRideReqBody? = null
) : BaseResponse()
