package com.Vallabex.driver.data.networkPojo.prefDestination

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Turns the active preferred destination on (1) or off (0).
 */
@JsonClass(generateAdapter = true)
data class UpdateActiveDestinationReq(
    @Json(name = "status") @JvmField
    var status: Int? = null,
    @Json(name = "access_token") @JvmField
    var accessToken: String? = null
)
