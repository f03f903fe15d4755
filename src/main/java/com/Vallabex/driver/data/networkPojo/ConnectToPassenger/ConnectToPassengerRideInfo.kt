package com.Vallabex.driver.data.networkPojo.ConnectToPassenger

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The passenger and fare of a connect-to-passenger ride.
 */
@JsonClass(generateAdapter = true)
data class ConnectToPassengerRideInfo(
    @Json(name = "image_url") @JvmField
    val imageUrl: String? = null,
    @Json(name = "name") @JvmField
    val name: String? = null,
    @Json(name = "phone") @JvmField
    val phone: String? = null,
    @Json(name = "radius") @JvmField
    val radius: Double? = null,
    @Json(name = "total_fare") @JvmField
    val totalFare: Double? = null,
    @Json(name = "base_fare") @JvmField
    val baseFare: Double? = null,
    @Json(name = "destination_address") @JvmField
    val destinationAddress: String? = null,
    @Json(name = "queue_index") @JvmField
    val queueIndex: Int? = null,
    @Json(name = "total_distance") @JvmField
    val totalDistance: Double? = null,
    @Json(name = "minimum_fare") @JvmField
    val minimumFare: Double? = null,
    @Json(name = "pickup_address") @JvmField
    val pickupAddress: String? = null
)
