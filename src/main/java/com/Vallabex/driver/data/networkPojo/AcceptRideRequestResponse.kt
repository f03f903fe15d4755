/*
 * Models the response to accepting a ride, adding ride fields to those inherited from
 * BaseResponse; every field is nullable and defaults to null, so any of them may be absent from
 * the JSON.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptRideRequestResponse(
    @Json(name = "user_data")
    val userData: AcceptUserData? = null,
    @Json(name = "is_scheduled")
    val isScheduled: Int? = null,
    @Json(name = "pickup_time")
    val pickupTime: String? = null,
    @Json(name = "free_ride")
    val freeRide: Int? = null,
    @Json(name = "manual_destination_latitude")
    val manualDestinationLatitude: Double? = null,
    @Json(name = "manual_destination_longitude")
    val manualDestinationLongitude: Double? = null,
    @Json(name = "manual_destination_address")
    val manualDestinationAddress: String? = null,
    @Json(name = "back_to_back")
    val back_to_back: Int? = null
) : BaseResponse() {
    /**
     * Exposes back_to_back under a camelCase name, reading the same stored value.
     */
    val backToBack: Int? get() = back_to_back
}
