/*
 * Holds the engagement id, fare and earnings of a last trip; every field is nullable, mutable and
 * defaults to null, so an empty JSON object is valid.
 */
package com.Vallabex.driver.data.networkPojo.walkin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LastTripEarningsDataBody(
    @Json(name = "engagement_id") var engagementId: Int? = null,
    @Json(name = "last_trip_fare") var lastTripFare: Double? = null,
    @Json(name = "last_trip_earnings") var lastTripEarnings: Double? = null
)
