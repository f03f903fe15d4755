package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of the weekly earnings call.
 */
@JsonClass(generateAdapter = true)
data class WeeklyDriverEarningReport(
    @Json(name = "data") @JvmField
    val data: WeeklyDriverEarningReportData? = null,
    @Json(name = "updateCount") @JvmField
    val updateCount: Int? = null
) : BaseResponse()
