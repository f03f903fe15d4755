package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An answer that carries only the envelope fields.
 */
@JsonClass(generateAdapter = true)
class GeneralApiResponse : BaseResponse()
