/*
 * Carries the fields sent when a driver accepts a nearby request: token, driver and session ids,
 * fare estimates and fare factor. Each is nullable, and its JSON key is given by its @Json name.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class NearbyRequestAcceptReqBody(
    @Json(name = "access_token")
    val accessToken: String?,
    @Json(name = "driverId")
    val driverId: Int?,
    @Json(name = "sessionId")
    val sessionId: String?,
    @Json(name = "estimatedFare")
    val estimatedFare: Double?,
    @Json(name = "estimatedDiscountedFare")
    val estimatedDiscountedFare: Double?,
    @Json(name = "fareFactor")
    val fareFactor: Double?,
    @Json(name = "nearbyTrip")
    val nearbyTrip: Int?
)
