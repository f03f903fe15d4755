/*
 * Holds one destination entry: an arrival time string, latitude and longitude as nullable doubles,
 * a driver id, and a status that stays mutable after decoding.
 */
package com.Vallabex.driver.data.networkPojo.prefDestination

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Destination(
    @Json(name = "arrival_time")
    val arrivalTime: String?,
    @Json(name = "destination_lat")
    val destinationLat: Double?,
    @Json(name = "destination_long")
    val destinationLong: Double?,
    @Json(name = "driver_id")
    val driverId: Int?,
    @Json(name = "status")
    var status: Int?
)
