package com.Vallabex.driver.data.networkPojo.geolocation

import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of the place search.
 */
@JsonClass(generateAdapter = true)
data class PlaceSearchResponse(
    @Json(name = "predictions") @JvmField
    val predictions: List<Prediction>? = null
) : BaseResponse()
