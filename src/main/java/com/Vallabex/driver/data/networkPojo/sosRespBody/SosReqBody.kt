package com.Vallabex.driver.data.networkPojo.sosRespBody

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Going offline with a reason code.
 */
@JsonClass(generateAdapter = true)
data class SosReqBody(
    @Json(name = "access_token") @JvmField
    val accessToken: String? = null,
    @Json(name = "reason") @JvmField
    val reason: Int? = null
)
