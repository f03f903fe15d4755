package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of the bKash payment calls.
 */
@JsonClass(generateAdapter = true)
data class BkashTokenizedPaymentModel(
    @Json(name = "data") @JvmField
    val data: List<BkashTokenizedPaymentData>? = null
) : BaseResponse()
