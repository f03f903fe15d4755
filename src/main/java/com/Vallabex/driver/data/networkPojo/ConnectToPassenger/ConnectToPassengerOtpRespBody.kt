package com.Vallabex.driver.data.networkPojo.ConnectToPassenger

import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The four-digit PIN the passenger tells the driver.
 */
@JsonClass(generateAdapter = true)
data class ConnectToPassengerOtpRespBody(
    @Json(name = "otp") @JvmField
    val otp: String? = null
) : BaseResponse()
