package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Driver app configuration; pendingCount 0, 1 or 2 is the walk-in driver type.
 */
@JsonClass(generateAdapter = true)
data class DriverConfigResponseBody(
    @Json(name = "pendingCount") @JvmField
    val pendingCount: Int? = null,
    @Json(name = "showReasonOfCancellation") @JvmField
    val showReasonOfCancellation: Int? = null,
    @Json(name = "showSOSDriver") @JvmField
    val showSOSDriver: Int? = null,
    @Json(name = "showSurgeDriver") @JvmField
    val showSurgeDriver: Int? = null
) : BaseResponse()
