package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of a ride cancellation: reason, ride status and ride id as the callers pass them; the repository
 * fills in the access token.
 */
@JsonClass(generateAdapter = true)
data class CancelRideReqBody(
    @Json(name = "reason") @JvmField
    var reason: String? = null,
    @Json(name = "ride_status") @JvmField
    var rideStatus: String? = null,
    @Json(name = "ride_id") @JvmField
    var rideId: String? = null,
    @Json(name = "access_token") @JvmField
    var accessToken: String? = null
)
