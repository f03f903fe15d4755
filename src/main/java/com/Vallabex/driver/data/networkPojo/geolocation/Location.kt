package com.Vallabex.driver.data.networkPojo.geolocation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A position.
 */
@JsonClass(generateAdapter = true)
data class Location(
    @Json(name = "lat") @JvmField
    val lat: Double? = null,
    @Json(name = "lng") @JvmField
    val lng: Double? = null
)
