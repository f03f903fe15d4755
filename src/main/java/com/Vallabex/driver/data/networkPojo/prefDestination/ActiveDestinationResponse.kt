/*
 * Carries one decoded server reply. Every field is nullable, so a missing key becomes null.
 * isActive, maxCount, remainingDestination and destination are var, so callers can change them
 * after decoding.
 */
package com.Vallabex.driver.data.networkPojo.prefDestination

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.Vallabex.driver.data.networkPojo.BaseResponse

/**
 * Read and written through ActiveDestinationResponseJsonAdapter, which also fills the fields
 * inherited from BaseResponse.
 */
@JsonClass(generateAdapter = true)
data class ActiveDestinationResponse(
    @Json(name = "access_token")
    val accessToken: String?,
    @Json(name = "current_date")
    val currentDate: String?,
    @Json(name = "driver")
    val driver: Driver?,
    @Json(name = "is_active")
    var isActive: Int?,
    @Json(name = "is_eligible")
    val isEligible: Int?,
    @Json(name = "max_count")
    var maxCount: Int?,
    @Json(name = "remaining_destination")
    var remainingDestination: Int?,
    @Json(name = "settings")
    val settings: Settings?,
    @Json(name = "destination")
    var destination: Destination?
):BaseResponse()
