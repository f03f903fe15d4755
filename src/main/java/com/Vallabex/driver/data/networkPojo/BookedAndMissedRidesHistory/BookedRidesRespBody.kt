package com.Vallabex.driver.data.networkPojo.BookedAndMissedRidesHistory

import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The completed rides.
 */
@JsonClass(generateAdapter = true)
data class BookedRidesRespBody(
    @Json(name = "rides") @JvmField
    val rides: List<BookedRideDetails>? = null
) : BaseResponse()
