/*
 * Holds one set of summed ride counts, money amounts and online seconds read from a JSON object.
 * Each property is bound by @Json to its snake_case key.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property may be null except sumTotalEarnings, which SummaryJsonAdapter requires to be
 * present and non-null. The three sum_surge_* properties keep their snake_case Kotlin names, so
 * callers must use them that way. All properties are var, so a parsed instance can be changed in
 * place.
 */
@JsonClass(generateAdapter = true)
data class Summary(
    @Json(name = "sum_completed_rides")
    var sumCompletedRides: Int?,
    @Json(name = "sum_cancelled_by_driver")
    var sumCancelledByDriver: Int?,
    @Json(name = "sum_rejected_by_driver")
    var sumRejectByDriver: Int?,
    @Json(name = "sum_gross_trip_fare")
    var sumGrossTripFare: Double?,
    @Json(name = "sum_driver_commission_earnings")
    var sumDriverCommissionEarnings: Double?,
    @Json(name = "sum_vallabex_commission_earnings")
    var sumVallabexCommissionEarnings: Double?,
    @Json(name = "sum_cash_earnings")
    var sumCashEarnings: Double?,
    @Json(name = "sum_digital_earnings")
    var sumDigitalEarnings: Double?,
    @Json(name = "sum_discount")
    var sumDiscount: Double?,
    @Json(name = "sum_daily_incentive")
    var sumDailyIncentive: Double?,
    @Json(name = "sum_remaining_amount_of_the_day")
    var sumRemainingAmountOfTheDay: Double?,
    @Json(name = "sum_total_earnings")
    var sumTotalEarnings: Double,
    @Json(name = "sum_total_trip_earnings")
    var sumTotalTripEarnings: Double?,
    @Json(name = "sum_penalty")
    var sumPenalty: Double?,
    @Json(name = "sum_paid_to_vallabex")
    var sumPaidToVallabex: Double?,
    @Json(name = "sum_received_from_vallabex")
    var sumReceivedFromVallabex: Double?,
    @Json(name = "sum_cpd_commission")
    var sumCpdCommission: Double?,
    @Json(name = "sum_cpd_internet_charge")
    var sumCpdInternetCharge: Double?,
    @Json(name = "sum_net_balance")
    var sumNetBalance: Double?,
    @Json(name = "sum_cpd_phone_charge")
    var sumCpdPhoneCharge: Double?,
    @Json(name = "sum_online_duration_seconds")
    var sumOnlineDurationSeconds: Int?,
    @Json(name = "sum_surge_amount")
    var sum_surge_amount: Double?,
    @Json(name = "sum_surge_fee")
    var sum_surge_fee: Double?,
    @Json(name = "sum_surge_commission_earned")
    var sum_surge_commission_earned: Double?,
)
