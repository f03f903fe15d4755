package com.Vallabex.driver.data.networkPojo.BookedAndMissedRidesHistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A completed ride of the history; rideDate is in AppUtils.dateTimeFormat.
 */
@JsonClass(generateAdapter = true)
data class BookedRideDetails(
    @Json(name = "engagement_id") @JvmField
    val eId: Int? = null,
    @Json(name = "ride_date") @JvmField
    val rideDate: String? = null,
    @Json(name = "vehicle_type") @JvmField
    val vehicleType: Int? = null,
    @Json(name = "fare") @JvmField
    val fare: Double? = null,
    @Json(name = "alternate_fare") @JvmField
    val alternateFare: Double? = null,
    @Json(name = "tip") @JvmField
    val tip: Double? = null,
    @Json(name = "ride_status") @JvmField
    val rideStatus: Int? = null
)
