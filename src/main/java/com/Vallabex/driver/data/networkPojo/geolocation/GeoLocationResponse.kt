package com.Vallabex.driver.data.networkPojo.geolocation

import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reverse geocode of a position.
 */
@JsonClass(generateAdapter = true)
data class GeoLocationResponse(
    @Json(name = "result") @JvmField
    val result: Result? = null
) : BaseResponse() {
    fun formattedAddress(): String = result?.formattedAddress ?: ""
}
