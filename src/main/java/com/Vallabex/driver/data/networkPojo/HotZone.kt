package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A surge region: its border as [latitude, longitude] pairs and the point its marker stands on.
 */
@JsonClass(generateAdapter = true)
data class HotZone(
    @Json(name = "region_id") @JvmField
    val regionId: Int? = null,
    @Json(name = "region_name") @JvmField
    val regionName: String? = null,
    @Json(name = "intensity") @JvmField
    val intensity: String? = null,
    @Json(name = "border_color") @JvmField
    val borderColor: String? = null,
    @Json(name = "polygon") @JvmField
    val polygon: List<List<Double>>? = null,
    @Json(name = "center") @JvmField
    val center: List<Double>? = null
)
