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
) : BaseResponse() {
    /** Under the names home's stats card reads: the hours online ("h:mm" as hours), revenue, earning and trips. */
    val earningAmount: Double
        get() = onlineHour?.split(":")?.let { (it[0].toDoubleOrNull() ?: 0.0) + (it.getOrNull(1)?.toDoubleOrNull() ?: 0.0) / 60 } ?: 0.0
    val revenue: Int? get() = totalRevenue
    val earning: Double? get() = totalCommission
    val tripCount: Int? get() = totalTripsCount
}
