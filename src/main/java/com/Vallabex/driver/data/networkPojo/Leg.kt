/*
 * Holds one leg's distance, two nullable durations and optional start and end number lists, under
 * the JSON key names that LegJsonAdapter reads and writes.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Leg(
    @Json(name = "distance") var distance : Int = 0,
    @Json(name ="duration") val duration : Double?,
    @Json(name ="duration_in_traffic") val durationInTraffic : Double?,
    @Json(name = "start") val start: List<Double>? = null,
    @Json(name = "end") val end: List<Double>? = null
)
