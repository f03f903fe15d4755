package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of going offline.
 */
@JsonClass(generateAdapter = true)
data class ChangeAvailabilityResponse(
    @Json(name = "is_available") @JvmField
    val isAvailable: Int? = null
) : BaseResponse()
