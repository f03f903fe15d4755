package com.Vallabex.driver.data.networkPojo.otp

import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of the walk-in ride OTP check; data is otpVerifyData under its JSON name.
 */
@JsonClass(generateAdapter = true)
data class OtpVerifyResponse(
    @Json(name = "data") @JvmField val otpVerifyData: OtpVerifyData? = null,
) : BaseResponse() {
    val data: OtpVerifyData?
        get() = otpVerifyData
}
