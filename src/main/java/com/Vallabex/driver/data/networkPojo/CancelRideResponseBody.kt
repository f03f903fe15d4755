package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of a ride cancellation.
 */
@JsonClass(generateAdapter = true)
data class CancelRideResponseBody(
    @Json(name = "error_message") @JvmField
    val errorMessage: String? = null
) : BaseResponse()
