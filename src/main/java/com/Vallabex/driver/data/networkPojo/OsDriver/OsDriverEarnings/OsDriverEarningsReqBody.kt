package com.Vallabex.driver.data.networkPojo.OsDriver.OsDriverEarnings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Period asked for by the OS driver earnings call.
 */
@JsonClass(generateAdapter = true)
data class OsDriverEarningsReqBody(
    @Json(name = "start_date") @JvmField
    val startDate: String? = null,
    @Json(name = "end_date") @JvmField
    val endDate: String? = null,
    @Json(name = "page_number") @JvmField
    val pageNumber: Int? = null
)
