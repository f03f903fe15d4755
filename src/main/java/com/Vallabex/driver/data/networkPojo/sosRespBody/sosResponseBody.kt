package com.Vallabex.driver.data.networkPojo.sosRespBody

import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of the SOS calls; code 201 asks to dial 999.
 */
@JsonClass(generateAdapter = true)
data class sosResponseBody(
    @Json(name = "errorCode") @JvmField
    val errorCode: Int? = null
) : BaseResponse()
