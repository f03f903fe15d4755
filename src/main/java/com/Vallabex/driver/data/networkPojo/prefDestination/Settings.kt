package com.Vallabex.driver.data.networkPojo.prefDestination

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Preferred-destination limits.
 */
@JsonClass(generateAdapter = true)
data class Settings(
    @Json(name = "max_count") @JvmField
    val maxCount: Int? = null,
    @Json(name = "radius") @JvmField
    val radius: Double? = null
)
