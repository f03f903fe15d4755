package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All four fields are optional. error, flag, message, status and statusCode come from
 * BaseResponse.
 */
@JsonClass(generateAdapter = true)
data class TodaysCommissionAndRideCountResponse(
    @Json(name = "total_commission") val totalCommission: Double?,
    @Json(name = "total_trip") val totalTripsCount: Int?,
    @Json(name = "online_hour") val onlineHour: String?,
    @Json(name = "total_revenue") val totalRevenue: Int?,
) : BaseResponse()
