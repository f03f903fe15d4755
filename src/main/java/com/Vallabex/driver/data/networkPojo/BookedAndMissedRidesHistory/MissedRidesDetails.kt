package com.Vallabex.driver.data.networkPojo.BookedAndMissedRidesHistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missed, cancelled or unauthorized ride of the history.
 */
@JsonClass(generateAdapter = true)
data class MissedRidesDetails(
    @Json(name = "engagement_id") @JvmField
    val eId: Int? = null,
    @Json(name = "ride_date") @JvmField
    val rideDate: String? = null,
    @Json(name = "vehicle_type") @JvmField
    val vehicleType: Int? = null,
    @Json(name = "fare") @JvmField
    val fare: Double? = null,
    @Json(name = "ride_status") @JvmField
    val rideStatus: Int? = null,
    @Json(name = "status") @JvmField
    val status: Int? = null
) {
    /** The same values under the names the second missed-rides list uses. */
    val dateTime: String?
        get() = rideDate
    val rideType: Int?
        get() = status
}
