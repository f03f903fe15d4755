package com.Vallabex.driver.data.networkPojo.prefDestination

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A new preferred destination: optional arrival time ("yyyy-MM-dd HH:mm:ss") and position.
 */
@JsonClass(generateAdapter = true)
data class SetPrefDestRequest(
    @Json(name = "access_token") @JvmField
    val accessToken: String? = null,
    @Json(name = "arrival_time") @JvmField
    val arrivalTime: String? = null,
    @Json(name = "destination_lat") @JvmField
    val destinationLat: Double? = null,
    @Json(name = "destination_long") @JvmField
    val destinationLong: Double? = null
)
