package com.Vallabex.driver.data.networkPojo

import com.Vallabex.driver.data.networkPojo.SeondaryNumber.SecondaryOTPVerifyData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of the secondary-number calls.
 */
@JsonClass(generateAdapter = true)
data class SecondaryNumberResponseBody(
    @Json(name = "secondary_number") @JvmField
    val secondaryNumber: String? = null,
    @Json(name = "data") @JvmField
    val data: SecondaryOTPVerifyData? = null
) : BaseResponse()
