package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One key/value setting of the secondary-number answer.
 */
@JsonClass(generateAdapter = true)
data class Setting(
    @Json(name = "key") @JvmField
    val key: String? = null,
    @Json(name = "value") @JvmField
    val value: String? = null
)
