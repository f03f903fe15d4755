package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of the route calculation.
 */
@JsonClass(generateAdapter = true)
data class DirectionApiResponseModel(
    @Json(name = "direction") @JvmField
    val direction: Direction? = null
) : BaseResponse()
