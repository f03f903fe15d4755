/*
 * Body of the password change request: three required strings, each sent under the JSON key named
 * in its @Json annotation.
 */
package com.Vallabex.driver.data.networkPojo.passwordChange

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRequest(
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "password_change_token")
    val passwordChangeToken: String
)
