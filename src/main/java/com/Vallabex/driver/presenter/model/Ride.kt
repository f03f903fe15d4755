package com.Vallabex.driver.presenter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One row of the daily ride and delivery lists. dateTime is in AppUtils.serverDateTimeFormat;
 * distanceTime is the text shown as is; a positive flagAmount marks the ride as flagged.
 */
@JsonClass(generateAdapter = true)
data class Ride(
    @Json(name = "engagement_id") val eId: Int,
    @Json(name = "date_time") val dateTime: String?,
    @Json(name = "fare") val fare: Double?,
    @Json(name = "distance_time") val distanceTime: String?,
    @Json(name = "flag_amount") val flagAmount: Double?,
    @Json(name = "tip") val tip: Double?
)
