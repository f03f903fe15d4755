package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The vehicles the driver may go online with.
 */
@JsonClass(generateAdapter = true)
data class CarData(
    @Json(name = "allowed_car_types") @JvmField
    val allowedCarTypes: List<AllowedCarType>? = null
) : BaseResponse()
