package com.Vallabex.driver.data.networkPojo.prefDestination

import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of setting a preferred destination.
 */
@JsonClass(generateAdapter = true)
data class SetDestinationResponse(
    @Json(name = "arrival_time") @JvmField
    val arrivalTime: String? = null,
    @Json(name = "remaining_destinations") @JvmField
    val remainingDestinations: Int? = null
) : BaseResponse()
