package com.Vallabex.driver.data.networkPojo.geolocation

import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of the place details call.
 */
@JsonClass(generateAdapter = true)
data class PlaceDetailsResponse(
    @Json(name = "result") @JvmField
    val result: PlaceDetailsResult? = null
) : BaseResponse()
