/*
 * Holds a fare estimate reply, with a nullable estimated fare, an untyped fare_estimate list and
 * an untyped polyine value, plus the fields BaseResponse carries.
 */
package com.Vallabex.driver.data.networkPojo.walkin

import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FareEstimateResponse(
    @Json(name = "estimated_fare") var estimatedFare: Double?,
    @Json(name = "fare_estimate") var fareEstimate: List<Any?>?,
    @Json(name = "polyine") var polyine: Any?
): BaseResponse()
