package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of going online with a vehicle; pendingCount is the walk-in driver type.
 */
@JsonClass(generateAdapter = true)
data class ChangeCarTypeResponse(
    @Json(name = "pendingCount") @JvmField
    val pendingCount: Int? = null
) : BaseResponse()
