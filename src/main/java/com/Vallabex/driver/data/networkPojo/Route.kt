package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One route: its points as [latitude, longitude] pairs and its legs.
 */
@JsonClass(generateAdapter = true)
data class Route(
    @Json(name = "coordinates") @JvmField
    val coordinates: List<List<Double>>? = null,
    @Json(name = "legs") @JvmField
    val legs: List<Leg>? = null
)
