package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Fare of one vehicle type, as listed in the login answer.
 */
@JsonClass(generateAdapter = true)
data class FareDetail(
    @Json(name = "car_type") @JvmField
    val carType: Int? = null,
    @Json(name = "base_fare") @JvmField
    val baseFare: Double? = null,
    @Json(name = "fare_per_km") @JvmField
    val farePerKm: Double? = null,
    @Json(name = "fare_per_min") @JvmField
    val farePerMin: Double? = null,
    @Json(name = "minimum_fare") @JvmField
    val minimumFare: Double? = null
) : Serializable
