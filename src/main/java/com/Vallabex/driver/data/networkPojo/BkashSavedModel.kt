package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The saved bKash accounts; flag 144 means none.
 */
@JsonClass(generateAdapter = true)
data class BkashSavedModel(
    @Json(name = "data") @JvmField
    val data: List<BkashData>? = null
) : BaseResponse()
