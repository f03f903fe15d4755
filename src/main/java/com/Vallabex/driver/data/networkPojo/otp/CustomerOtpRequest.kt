/*
 * Carries an OTP request for a customer: access token, phone number, user identity, pickup and
 * destination coordinates, the two addresses and a count. The destination address and pickup
 * address default to "Your Location" and count defaults to 0 when omitted. The generated adapter
 * falls back on those defaults when the keys are absent from the JSON.
 */
package com.Vallabex.driver.data.networkPojo.otp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerOtpRequest(
    @Json(name = "access_token")
    val accessToken: String?,

    @Json(name = "phone_number")
    val phoneNumber: String?,

    @Json(name = "user_id")
    val userId: String?,
    @Json(name = "user_name")
    val userName: String?,
    @Json(name = "user_email")
    val userEmail: String?,

    @Json(name = "pickup_latitude")
    val currentLat: Double?,

    @Json(name = "pickup_longitude")
    val currentLon: Double?,

    @Json(name = "manual_destination_latitude")
    val destinationLat: Double?,

    @Json(name = "manual_destination_longitude")
    val destinationLon: Double?,


    @Json(name = "manual_destination_address")
    val destinationLocation: String? = "Your Location",

    @Json(name = "pickup_address")
    val pickupLocation: String = "Your Location",


    @Json(name = "count")
    val count: Int = 0


) {
    // The same values under the names the walk-in OTP analytics read.
    val pickUpLat: Double? get() = currentLat
    /**
     * These getters have no backing field, so they are left out of equals, copy and the adapter's
     * JSON.
     */
    val pickUpLng: Double? get() = currentLon
    val destinationLng: Double? get() = destinationLon
    val destinationAddress: String? get() = destinationLocation
    val pickupAddress: String get() = pickupLocation
    val customerId: String? get() = userId
    val customerName: String? get() = userName
    val customerEmail: String? get() = userEmail
}
