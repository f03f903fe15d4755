package com.Vallabex.driver.data.networkPojo

import com.Vallabex.driver.presenter.model.Ride
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Rides of one day (rideList) or the delivery list (data).
 */
@JsonClass(generateAdapter = true)
data class DailyRideHistoryResponse(
    @Json(name = "data") @JvmField
    val data: List<Ride> = emptyList(),
    @Json(name = "ride_list") @JvmField
    val rideList: List<Ride> = emptyList()
) : BaseResponse()
