package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One location ping: data carries the driver id, time the age of the fix in seconds.
 */
@JsonClass(generateAdapter = true)
data class DriverPingRequestBody(
    @Json(name = "driver_id") @JvmField
    val data: String? = null,
    @Json(name = "latitude") @JvmField
    val lat: String? = null,
    @Json(name = "longitude") @JvmField
    val lng: String? = null,
    @Json(name = "bearing") @JvmField
    val bearing: Float? = null,
    @Json(name = "accuracy") @JvmField
    val accuracy: Float? = null,
    @Json(name = "location_age") @JvmField
    val time: Long? = null
)
