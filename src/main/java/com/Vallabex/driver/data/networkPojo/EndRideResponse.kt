/*
 * Holds the decoded JSON body returned when a ride ends: fare, timing, commission and per-rider
 * figures, plus the inherited error, flag, message, status and statusCode values that
 * EndRideResponseJsonAdapter sets after construction.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both the ride_time key and the ride time key with a space are read, into ride_time and rideTime
 * respectively.
 */
@JsonClass(generateAdapter = true)
data class EndRideResponse(
    @Json(name="driver_type") val driver_type:Int?,
    @Json(name="fare") val fare:Double?,
    @Json(name="actual_fare") val actual_fare: Double?,
    @Json(name="discount") val discount:Double?,
    @Json(name="distance_travelled") val distance_travelled:String?,
    @Json(name="wait_time") val wait_time: Double?,
    @Json(name="wait_time_charges") val wait_time_charges:Double?,
    @Json(name="ride_time") val ride_time: Double?,
    @Json(name="total_engagement_time") val total_engagement_time: Double?,
    @Json(name="users") val users: List<EndRideUser>?,
    @Json(name="driver_dispatcher_id") val driver_dispatcher_id: Int?,
    @Json(name="commission_earned") val commission_earned: Double?,
    @Json(name="payment_method") val payment_method: Int?,
    @Json(name="ride time") val rideTime: Double?,
): BaseResponse()
