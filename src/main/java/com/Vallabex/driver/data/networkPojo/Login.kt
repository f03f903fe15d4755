/*
 * Holds the user_data and popup objects from a login answer; both default to null.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Login(
    @Json(name = "user_data")
    var userData : AccessTokenUserData? = null,
    @Json(name = "popup")
    var popup: Popup? = null
): Serializable
