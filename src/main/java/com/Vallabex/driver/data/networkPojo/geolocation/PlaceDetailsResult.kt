package com.Vallabex.driver.data.networkPojo.geolocation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A place chosen from the search suggestions.
 */
@JsonClass(generateAdapter = true)
data class PlaceDetailsResult(
    @Json(name = "place_id") @JvmField
    val placeId: String? = null,
    @Json(name = "name") @JvmField
    val name: String? = null,
    @Json(name = "formatted_address") @JvmField
    val formattedAddress: String? = null,
    @Json(name = "location") @JvmField
    val location: Location? = null
) {
    /** The place's coordinate as [latitude, longitude], or null without a full location. */
    val coordinates: List<Double>?
        get() = location?.let { l -> if (l.lat != null && l.lng != null) listOf(l.lat, l.lng) else null }

    val latLng: com.google.android.gms.maps.model.LatLng?
        get() = coordinates?.let { com.google.android.gms.maps.model.LatLng(it[0], it[1]) }
}
