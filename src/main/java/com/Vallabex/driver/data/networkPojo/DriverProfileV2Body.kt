package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * One driver profile. The properties after the constructor are derived from it under the names
 * the screens read: balance and osBalance are net_balance, dueAmount remaining_amount, previousDue
 * and dueDate the previous balance and its due date.
 */
@JsonClass(generateAdapter = true)
data class DriverProfileV2Body(
    @Json(name = "driver_name") val driverName: String? = null,
    @Json(name = "driver_phone") val driverPhone: String? = null,
    @Json(name = "driver_secondary_number") val driverSecondaryNumber: String? = null,
    @Json(name = "driver_car_no") val driverCarNo: String? = null,
    @Json(name = "date_registered") val dateRegistered: String? = null,
    @Json(name = "car_type") val carType: Int? = null,
    @Json(name = "registered_as") val registeredAs: Int? = null,
    @Json(name = "number_of_reviews") val numberOfReviews: Int? = null,
    @Json(name = "rating") val rating: Double? = null,
    @Json(name = "user_image") val userImage: String? = null,
    @Json(name = "received_from_vallabex") val receivedFromVallabex: Double? = null,
    @Json(name = "discount") val discount: Double? = null,
    @Json(name = "paid_to_vallabex") val paidToVallabex: Double? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "total_trips") @JvmField val totalTrips: Int? = null,
    @Json(name = "total_gross_trip_fare") val totalGrossTripFare: Double? = null,
    @Json(name = "driver_commission_earnings") val driverCommissionEarnings: Double? = null,
    @Json(name = "trip_earnings") val tripEarnings: Double? = null,
    @Json(name = "vallabex_fee") val vallabexFee: Double? = null,
    @Json(name = "total_earnings") val totalEarnings: Double? = null,
    @Json(name = "remaining_amount") val remainingAmount: Double? = null,
    @Json(name = "lifetime_incentives") val lifetimeIncentives: Double? = null,
    @Json(name = "penalty_amount") val penaltyAmount: Double? = null,
    @Json(name = "total_cancellation_amount") val totalCancellationAmount: Double? = null,
    @Json(name = "cash_earnings") val cashEarnings: Double? = null,
    @Json(name = "digital_earnings") val digitalEarnings: Double? = null,
    @Json(name = "total_cancelled_by_driver") val totalCancelledByDriver: Int? = null,
    @Json(name = "total_missed_rides") val totalMissedRides: Int? = null,
    @Json(name = "total_rejected_by_driver") val totalRejectedByDriver: Double? = null,
    @Json(name = "net_balance") val netBalance: Double? = null,
    @Json(name = "lifetime_cpd_amount") val lifetimeCpdAmount: Double? = null,
    @Json(name = "lifetime_internet_charge") val lifetimeInternetCharge: Double? = null,
    @Json(name = "lifetime_phone_charge") val lifetimePhoneCharge: Double? = null,
    @Json(name = "max_update") val maxUpdate: Int? = null,
    @Json(name = "remaining_change_quota") val remainingChangeQuota: Int? = null,
    @Json(name = "min_update_interval") val minUpdateInterval: Int? = null,
    @Json(name = "unix_date_registered") val unixDateRegisteredSec: Long? = null,
    @Json(name = "bkash_mobile_number") val bkashMobileNumber: String? = null,
    @Json(name = "previousBalance") val previousBalance: Double? = null,
    @Json(name = "previousDueDate") val previousDueDate: String? = null,
) {
    @Transient @JvmField val balance: Double? = netBalance
    @Transient @JvmField val osBalance: Double? = netBalance
    @Transient @JvmField val dueAmount: Double? = remainingAmount
    @Transient @JvmField val previousDue: Double? = previousBalance
    @Transient @JvmField val dueDate: String? = previousDueDate
    @Transient @JvmField val bkashNumber: String? = bkashMobileNumber
    @Transient @JvmField val phoneNumber: String? = driverPhone
    @Transient @JvmField val secondaryPhone: String? = driverSecondaryNumber

    /** 1 when a secondary number is registered, else 0. */
    @Transient @JvmField val secondaryNumberStatus: Int? = if (driverSecondaryNumber.isNullOrEmpty()) 0 else 1

    /** How many more times the secondary number may be changed. */
    @Transient @JvmField val secondaryNumberCount: Int? = remainingChangeQuota

    /** Registration time in seconds since the epoch, and the same as text. */
    @Transient val timestamp: Long? = unixDateRegisteredSec
    @Transient val dateText: String? = dateRegistered
    @Transient val registrationDate: Date? = unixDateRegisteredSec?.let { Date(it * 1000) }

    /** Registration date as the profile screen parsed it. */
    @Transient var date: Date? = null
}
