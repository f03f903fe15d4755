package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the competitor-app check: the packages found installed on the device.
 */
@JsonClass(generateAdapter = true)
data class BlockOtherAppsReqBody(
    @Json(name = "access_token") @JvmField
    val accessToken: String? = null,
    @Json(name = "installed_apps") @JvmField
    val installedApps: List<String>? = null,
    @Json(name = "latitude") @JvmField
    val latitude: Double? = null,
    @Json(name = "longitude") @JvmField
    val longitude: Double? = null
)
