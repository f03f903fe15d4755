package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the cancelled-rides list: the access token and the page or date asked for.
 */
@JsonClass(generateAdapter = true)
data class CancelRequestBody(
    @Json(name = "access_token") @JvmField
    val accessToken: String? = null,
    @Json(name = "value") @JvmField
    val value: String? = null
)
