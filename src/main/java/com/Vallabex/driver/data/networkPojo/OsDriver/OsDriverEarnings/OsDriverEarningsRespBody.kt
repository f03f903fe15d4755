package com.Vallabex.driver.data.networkPojo.OsDriver.OsDriverEarnings

import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of the OS driver earnings call; data is osDriverEarningsData under its JSON name.
 */
@JsonClass(generateAdapter = true)
data class OsDriverEarningsRespBody(
    @Json(name = "data") @JvmField val osDriverEarningsData: OsDriverEarningsData? = null,
) : BaseResponse() {
    val data: OsDriverEarningsData?
        get() = osDriverEarningsData
}
