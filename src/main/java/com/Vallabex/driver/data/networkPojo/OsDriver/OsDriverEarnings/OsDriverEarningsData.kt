package com.Vallabex.driver.data.networkPojo.OsDriver.OsDriverEarnings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Earnings of an OS (salaried) driver for one period.
 */
@JsonClass(generateAdapter = true)
data class OsDriverEarningsData(
    @Json(name = "acceptanceIncentive") @JvmField
    val acceptanceIncentive: Double? = null,
    @Json(name = "acceptanceRate") @JvmField
    val acceptanceRate: Double? = null,
    @Json(name = "averageOnline") @JvmField
    val averageOnline: Double? = null,
    @Json(name = "averageOnlineIncentive") @JvmField
    val averageOnlineIncentive: Double? = null,
    @Json(name = "averageRating") @JvmField
    val averageRating: Double? = null,
    @Json(name = "bonus") @JvmField
    val bonus: Double? = null,
    @Json(name = "deduction") @JvmField
    val deduction: Double? = null,
    @Json(name = "dnfCount") @JvmField
    val dnfCount: Double? = null,
    @Json(name = "dnfIncentive") @JvmField
    val dnfIncentive: Double? = null,
    @Json(name = "dnfIncome") @JvmField
    val dnfIncome: Double? = null,
    @Json(name = "dnfIncomeCount") @JvmField
    val dnfIncomeCount: Double? = null,
    @Json(name = "driverRating") @JvmField
    val driverRating: Double? = null,
    @Json(name = "driverRatingIncentive") @JvmField
    val driverRatingIncentive: Double? = null,
    @Json(name = "grossEarnings") @JvmField
    val grossEarnings: Double? = null,
    @Json(name = "onlineHours") @JvmField
    val onlineHours: Double? = null,
    @Json(name = "onlineIncentive") @JvmField
    val onlineIncentive: Double? = null,
    @Json(name = "onlinePeakHourIncentive") @JvmField
    val onlinePeakHourIncentive: Double? = null,
    @Json(name = "onlineTime") @JvmField
    val onlineTime: Double? = null,
    @Json(name = "overtimeHours") @JvmField
    val overtimeHours: Double? = null,
    @Json(name = "overtimeIncentive") @JvmField
    val overtimeIncentive: Double? = null,
    @Json(name = "penalty") @JvmField
    val penalty: Double? = null,
    @Json(name = "ratingIncentive") @JvmField
    val ratingIncentive: Double? = null,
    @Json(name = "revenue") @JvmField
    val revenue: Double? = null,
    @Json(name = "revenueIncentive") @JvmField
    val revenueIncentive: Double? = null,
    @Json(name = "timeOnline") @JvmField
    val timeOnline: Double? = null,
    @Json(name = "tipsAmount") @JvmField
    val tipsAmount: Double? = null,
    @Json(name = "totalAmount") @JvmField
    val totalAmount: Double? = null,
    @Json(name = "totalBaseSalary") @JvmField
    val totalBaseSalary: Double? = null,
    @Json(name = "totalEarnings") @JvmField
    val totalEarnings: Double? = null,
    @Json(name = "totalTrips") @JvmField
    val totalTrips: Int? = null,
    @Json(name = "tripCount") @JvmField
    val tripCount: Int? = null,
    @Json(name = "updateCount") @JvmField
    val updateCount: Int? = null
) {
    /** The DNF count under the name the daily earnings page (OsDriverObserver) reads. */
    @JvmField
    val dnf: Double? = dnfCount
}
