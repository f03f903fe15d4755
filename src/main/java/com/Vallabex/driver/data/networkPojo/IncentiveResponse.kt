package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The incentive history.
 */
@JsonClass(generateAdapter = true)
data class IncentiveResponse(
    @Json(name = "data") @JvmField
    val data: List<Incentive> = emptyList()
) : BaseResponse()
