/*
 * Holds the payload of an OTP verification reply: rider and engagement identifiers, pickup and
 * manual destination coordinates, payment, timing and rider profile fields. Every property is
 * nullable and mutable, so a reply missing any key still yields an instance.
 */
package com.Vallabex.driver.data.networkPojo.otp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpVerifyData(
    @Json(name = "address")
    var address: String?,
    @Json(name = "customer_id")
    var customerId: Int?,
    @Json(name = "driver_id")
    var driverId: Int?,
    @Json(name = "engagement_id")
    var engagementId: Int?,
    @Json(name = "flag")
    var flag: Int?,
    @Json(name = "latitude")
    var latitude: Double?,
    @Json(name = "longitude")
    var longitude: Double?,
    @Json(name = "manual_destination_address")
    var manualDestinationAddress: String?,
    @Json(name = "manual_destination_latitude")
    var manualDestinationLatitude: Double?,
    @Json(name = "manual_destination_longitude")
    var manualDestinationLongitude: Double?,
    @Json(name = "payment_method")
    var paymentMethod: Int?,
    @Json(name = "start_time")
    var startTime: String?,
    @Json(name = "time_left")
    var timeLeft: Int?,
    @Json(name = "user_image")
    var userImage: String?,
    @Json(name = "user_name")
    var userName: String?,
    @Json(name = "user_rating")
    var userRating: Double?,
    @Json(name = "walk_in_type")
    var walkInType: Int?
)
