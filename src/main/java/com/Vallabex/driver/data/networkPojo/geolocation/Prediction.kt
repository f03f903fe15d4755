package com.Vallabex.driver.data.networkPojo.geolocation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One place suggestion. sessionToken is not part of the JSON; the search sets it so the details
 * call of the chosen place goes out in the same session.
 */
@JsonClass(generateAdapter = true)
data class Prediction(
    @Json(name = "place_id") val placeId: String? = null,
    @Json(name = "provider_id") val providerId: String? = null,
    @Json(name = "provider_type") val providerType: String? = null,
    @Json(name = "terms") val terms: Terms? = null,
) {
    @Transient
    var sessionToken: String? = null
}
