package com.Vallabex.driver.data.networkPojo

import com.Vallabex.driver.data.networkPojo.walkin.LastTripEarningsDataBody
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Earnings of the driver's last trip; data is required.
 */
@JsonClass(generateAdapter = true)
data class LastTripEarningsData(
    @Json(name = "data") @JvmField val data: List<LastTripEarningsDataBody>,
) : BaseResponse()
