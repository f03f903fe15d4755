package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The driver notices: status 1 shows them.
 */
@JsonClass(generateAdapter = true)
data class DriverPopupData(
    @Json(name = "popups") @JvmField
    val popups: List<String>? = null,
    @Json(name = "status") @JvmField
    val status: Int? = null
)
