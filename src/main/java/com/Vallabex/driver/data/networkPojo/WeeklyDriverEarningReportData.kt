package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Weekly report: the week's sums and one entry per day.
 */
@JsonClass(generateAdapter = true)
data class WeeklyDriverEarningReportData(
    @Json(name = "summary") @JvmField
    var summary: Summary? = null,
    @Json(name = "daily_earnings") @JvmField
    var dailyEarnings: List<WeeklyData>? = null
)
