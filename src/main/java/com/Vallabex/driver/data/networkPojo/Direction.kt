package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The routes found between two points; the first is drawn.
 */
@JsonClass(generateAdapter = true)
data class Direction(
    @Json(name = "routes") @JvmField
    val routes: List<Route>? = null
)
