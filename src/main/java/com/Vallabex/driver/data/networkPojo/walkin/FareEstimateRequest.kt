/*
 * Holds the body of a fare estimate request between a pickup point and a destination point, and
 * the Json annotations fix the key name each value uses on the wire.
 */
package com.Vallabex.driver.data.networkPojo.walkin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isWalking and serviceType default to 1 when the caller leaves them out, and the other six values
 * must be given.
 */
@JsonClass(generateAdapter = true)
data class FareEstimateRequest(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "pickup_longitude") val pickupLongitude: Double,
    @Json(name = "pickup_latitude") val pickup_latitude: Double,
    @Json(name = "destination_latitude") val destination_latitude: Double,
    @Json(name = "destination_longitude") val destination_longitude: Double,
    @Json(name = "car_type") val carType: Int,
    @Json(name = "is_walkin") val isWalking: Int = 1,
    @Json(name = "service_type") val serviceType: Int = 1
)
