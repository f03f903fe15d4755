package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of the add-bKash-account call.
 */
@JsonClass(generateAdapter = true)
data class BkashAddAccModel(
    @Json(name = "data") @JvmField
    val data: List<BkashAddAccData>? = null
) : BaseResponse()
