package com.Vallabex.driver.data.networkPojo.help

import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A help page: its HTML ("data") or a link to open, in the server's envelope.
 */
@JsonClass(generateAdapter = true)
data class HelpResponse(
    @Json(name = "data") @JvmField val webData: String? = null,
    @Json(name = "link") @JvmField val link: String? = null,
) : BaseResponse()
