package com.Vallabex.driver.presenter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One row of the daily ride and delivery lists. dateTime is in AppUtils.serverDateTimeFormat;
 * distanceTime is the text shown as is; a positive flagAmount marks the ride as flagged.
 */
@JsonClass(generateAdapter = true)
data class Ride(
    @Json(name = "engagement_id") val eId: Int,
    @Json(name = "date_time") val dateTime: String?,
    @Json(name = "fare") val fare: Double?,
    @Json(name = "distance_time") val distanceTime: String?,
    @Json(name = "flag_amount") val flagAmount: Double?,
    @Json(name = "tip") val tip: Double?,
    // The fare breakdown of the ride details screen (ViewEventObserver#9); the list rows leave
    // these at their defaults.
    @Json(name = "pickup_address") val pickupAddress: String? = null,
    @Json(name = "requested_pickup_address") val requestedPickupAddress: String? = null,
    @Json(name = "drop_address") val dropAddress: String? = null,
    @Json(name = "requested_drop_address") val requestedDropAddress: String? = null,
    @Json(name = "pickup_time") val pickupTime: String? = null,
    @Json(name = "request_time") val requestTime: String? = null,
    @Json(name = "estimated_fare") val estimatedFare: Double? = null,
    @Json(name = "paid_by_customer") val paidByCustomer: Double? = null,
    @Json(name = "estimated_commission") val estimatedCommission: Double? = null,
    @Json(name = "earnings") val earnings: Double? = null,
    @Json(name = "adjustment") val adjustment: Double = 0.0,
    @Json(name = "total_amount") val totalAmount: Double? = null,
    @Json(name = "surge_commission_earned") val surgeCommissionEarned: Double = 0.0,
    @Json(name = "penalty") val penalty: Double = 0.0,
    @Json(name = "duration") val duration: Double? = null,
    @Json(name = "bonus") val bonus: Double? = null,
    @Json(name = "subtotal") val subtotal: Double? = null,
    @Json(name = "deduction") val deduction: Double = 0.0,
    @Json(name = "total_fare") val totalFare: Double = 0.0,
    // 0 a ride, 1 a delivery: the server's parcel flag (its ride_type is the service's name).
    @Json(name = "is_parcel") val rideType: Int? = null,
    @Json(name = "ride_type_name") val rideTypeName: String? = null,
    @Json(name = "category") val category: String? = null,
    @Json(name = "distance") val distance: Double = 0.0,
    @Json(name = "remarks") val remarks: String? = null,
    @Json(name = "collected_amount") val collectedAmount: Double? = null
)
