package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of the driver notices call.
 */
@JsonClass(generateAdapter = true)
data class DriverPopupResponseBody(
    @Json(name = "data") @JvmField
    val data: List<DriverPopupData>? = null
) : BaseResponse()
