package com.Vallabex.driver.presenter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time. engagementId, driverCommissionEarning,
 * vallabex_commission, driver_penalty and ride_balance are non-null with no default, so a response
 * that omits any of them, or sends null, fails to parse. The earnings fields with a 0.0 default
 * keep 0.0 only when the key is absent. An explicit JSON null still makes them null.
 */
@JsonClass(generateAdapter = true)
data class RideDetails (
    @Json(name = "engagement_id")var engagementId: Int,
    @Json(name = "ride_type")var rideType: String?,
    @Json(name = "pickup_time")var pickupTime: String?,
    @Json(name = "request_made_on")var requestMadeOn: String?,
    @Json(name = "pickup_passenger_given_address")var pickup_passenger_given_address: String?,
    @Json(name = "drop_passenger_given_address")var drop_passenger_given_address: String?,
    @Json(name = "dropoff_time")var dropoffTime: String?,
    @Json(name = "ride_duration")var rideDuration: Double?,
    @Json(name = "distance_travelled")var distanceTravelled: Double?,
    @Json(name = "base_fare")var baseFare: Double?,
    @Json(name = "gross_fare")var grossFare: Double?,
    @Json(name = "ride_fare")var rideFare: Double?,
    @Json(name = "surge_amount")var surgeAmount: Double?,
    @Json(name = "discount")var discount: Double?,
    @Json(name = "estimated_fare")var estimated_fare: Double?,
    @Json(name = "promo_code")var promoCode: String?,
    @Json(name = "payment_type")var paymentType: String?,
    @Json(name = "driver_commission_earning")var driverCommissionEarning: Double,
    @Json(name = "pickup_address")var pickupLocation: String?,
    @Json(name = "vallabex_commission")var vallabex_commission: Double,
    @Json(name = "driver_penalty")var driver_penalty: Double,
    @Json(name = "ride_balance")var ride_balance: Double,
    @Json(name = "drop_location_address")var dropLocation: String?,
    @Json(name = "actual_drop_address")var actualDropAddr: String?,
    @Json(name = "trip_earnings") val tripEarnings: Double?,
    @Json(name = "trip_commission_earned") val tripCommissionEarned: Double? = 0.0,
    @Json(name = "surge_commission_earned") val surgeCommissionEarned: Double? = 0.0,
    @Json(name = "cash_earnings") val cashEarnings: Double? = 0.0,
    @Json(name = "is_parcel") val is_parcel: Int? = null,
    @Json(name = "estimated_commission") val estimated_commission: Double? = null,
    @Json(name = "tip") val tip: Double? = null,
    @Json(name = "rating") val rating: String? = null,
)
