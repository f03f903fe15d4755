package com.Vallabex.driver.data.networkPojo.DnfRide

import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of a DNF fare: code 103 message, 6969 fare below fareAmount, subCode 143 accepted.
 */
@JsonClass(generateAdapter = true)
data class DnfRideResponseBody(
    @Json(name = "subCode") @JvmField
    val subCode: Int? = null,
    @Json(name = "fareAmount") @JvmField
    val fareAmount: Double? = null
) : BaseResponse()
