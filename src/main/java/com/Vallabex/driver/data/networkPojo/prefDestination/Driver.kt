package com.Vallabex.driver.data.networkPojo.prefDestination

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The driver of a preferred destination.
 */
@JsonClass(generateAdapter = true)
data class Driver(
    @Json(name = "driver_id") @JvmField
    val driverId: Int? = null,
    @Json(name = "name") @JvmField
    val name: String? = null
)
