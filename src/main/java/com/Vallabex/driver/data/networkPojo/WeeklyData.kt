package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Earnings of one day of the weekly report; date is in AppUtils.isoDateTimeFormat.
 */
@JsonClass(generateAdapter = true)
data class WeeklyData(
    @Json(name = "completed_rides") @JvmField
    val completedRides: Int? = null,
    @Json(name = "cancelled_by_driver") @JvmField
    val cancelledByDriver: Int? = null,
    @Json(name = "rejected_by_driver") @JvmField
    val rejectedByDriver: Int? = null,
    @Json(name = "gross_trip_fare") @JvmField
    val grossTripFare: Double? = null,
    @Json(name = "driver_commission_earnings") @JvmField
    val driverCommissionEarnings: Double? = null,
    @Json(name = "vallabex_commission_earnings") @JvmField
    val vallabexCommissionEarnings: Double? = null,
    @Json(name = "cash_earnings") @JvmField
    val cashEarnings: Double? = null,
    @Json(name = "digital_earnings") @JvmField
    val digitalEarnings: Double? = null,
    @Json(name = "online_duration_seconds") @JvmField
    val onlineDurationSeconds: Int? = null,
    @Json(name = "discount") @JvmField
    val discount: Double? = null,
    @Json(name = "daily_incentive") @JvmField
    val dailyIncentive: Double? = null,
    @Json(name = "remaining_amount_of_the_day") @JvmField
    val remainingAmountOfTheDay: Double? = null,
    @Json(name = "total_trip_earnings") @JvmField
    val totalTripEarnings: Double? = null,
    @Json(name = "penalty") @JvmField
    val penalty: Double? = null,
    @Json(name = "paid_to_vallabex") @JvmField
    val paidToVallabex: Double? = null,
    @Json(name = "total_earnings") @JvmField
    val totalEarning: Double? = null,
    @Json(name = "received_from_vallabex") @JvmField
    val receivedFromVallabex: Double? = null,
    @Json(name = "cpd_commission") @JvmField
    val cpdCommission: Double? = null,
    @Json(name = "date") @JvmField
    val date: String? = null,
    @Json(name = "day") @JvmField
    val day: String? = null,
    @Json(name = "cpd_internet_charge") @JvmField
    val cpdInternetCharge: Double? = null,
    @Json(name = "net_balance") @JvmField
    val netBalance: Double? = null,
    @Json(name = "cpd_phone_charge") @JvmField
    val cpdPhoneCharge: Double? = null,
    @Json(name = "surge_amount") @JvmField
    val surgeAmount: Double? = null,
    @Json(name = "surge_fee") @JvmField
    val surgeFee: Double? = null,
    @Json(name = "surge_commission_earned") @JvmField
    val surgeCommissionEarned: Double? = null,
    @Json(name = "tip") @JvmField
    val tip: Double? = null
)
