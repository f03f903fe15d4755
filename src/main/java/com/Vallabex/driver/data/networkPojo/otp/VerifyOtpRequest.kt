package com.Vallabex.driver.data.networkPojo.otp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request payload for ride OTP verification.
 *
 * @property accessToken Access token
 * @property currentLat Driver's current latitude
 * @property currentLon Driver's current longitude
 * @property rideOtp Ride OTP to verify
 * @property pickupLocation Address text sent as the current address
 */
@JsonClass(generateAdapter = true)
data class VerifyOtpRequest(
    @Json(name = "access_token")
    val accessToken: String?,
    @Json(name = "current_latitude")
    val currentLat: Double,
    @Json(name = "current_longitude")
    val currentLon: Double,
    @Json(name = "ride_otp")
    val rideOtp: String,
    @Json(name = "current_address")
    val pickupLocation: String = "Your Location",
    @Json(name = "accuracy")
    val accuracy: String = "20",
    @Json(name = "time_zone_offset")
    val timeZoneOffset: String = "0"
)
