package com.Vallabex.driver.data.networkPojo

import com.Vallabex.driver.presenter.model.Ride
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Details of one ride; statusCode 143 means found.
 */
@JsonClass(generateAdapter = true)
data class RideDetailsResponse(
    @Json(name = "rides") @JvmField
    val rides: List<Ride>? = null
) : BaseResponse()
