package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A request body that carries only the access token.
 */
@JsonClass(generateAdapter = true)
open class BaseRequest {
    @Json(name = "access_token")
    var accessToken: String? = null
}
