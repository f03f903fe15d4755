package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The surge regions around the driver.
 */
@JsonClass(generateAdapter = true)
data class HotZoneResponse(
    @Json(name = "data") @JvmField
    val data: List<HotZone>? = null
) : BaseResponse()
