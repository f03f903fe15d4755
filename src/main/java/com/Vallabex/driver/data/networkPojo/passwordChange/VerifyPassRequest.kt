/*
 * Password check request: password is required and access_token may be null.
 */
package com.Vallabex.driver.data.networkPojo.passwordChange

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyPassRequest(
    @Json(name = "password")
    val password: String,
    @Json(name = "access_token")
    val accessToken: String?
)
