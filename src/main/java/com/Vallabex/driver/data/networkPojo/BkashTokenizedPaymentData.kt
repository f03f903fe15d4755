package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Where to pay with bKash.
 */
@JsonClass(generateAdapter = true)
data class BkashTokenizedPaymentData(
    @Json(name = "url") @JvmField
    val url: String? = null,
    @Json(name = "link") @JvmField
    val link: String? = null
)
