package com.Vallabex.driver.data.networkPojo.ConnectToPassenger

import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of confirming a connect-to-passenger pickup.
 */
@JsonClass(generateAdapter = true)
data class ConnectToPassengerRideAcceptedRespBody(
    @Json(name = "ride_info") @JvmField
    val rideInfo: ConnectToPassengerRideInfo = ConnectToPassengerRideInfo()
) : BaseResponse()
