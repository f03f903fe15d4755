package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Competitor-app check: status 1 and no reason asks the app to look for the listed apps.
 */
@JsonClass(generateAdapter = true)
data class BlockOtherAppsResponseBody(
    @Json(name = "reason") @JvmField
    val reason: String? = null
) : BaseResponse()
