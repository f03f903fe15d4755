/*
 * Holds one geolocation result read from JSON: full and short address, a Location and an optional
 * place name, all nullable.
 */
package com.Vallabex.driver.data.networkPojo.geolocation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "formatted_address")
    var formattedAddress: String?,
    @Json(name = "location")
    var location: Location?,
    @Json(name = "short_address")
    var shortAddress: String?,
    @Json(name = "place_name")
    var placeName: String? = null
)
