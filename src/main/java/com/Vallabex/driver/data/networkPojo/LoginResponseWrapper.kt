package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * "isBlocked" is read as a nullable Int, not a Boolean. error, flag, message, status and
 * statusCode come from BaseResponse and are filled in after construction.
 */
@JsonClass(generateAdapter = true)
data class LoginResponseWrapper(
    @Json(name = "user_data")
    var userData : LoginUserData? = null,
    @Json(name = "isBlocked")
    val blockedStatus : Int? = null,
    @Json(name = "blockedReason")
    val blockedReason : String? = null,
): BaseResponse() {
    /** What a SHOW_MESSAGE answer shows: the server sends it as message. */
    val title: String? get() = message
}
