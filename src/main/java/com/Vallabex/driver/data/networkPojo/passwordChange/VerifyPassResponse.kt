package com.Vallabex.driver.data.networkPojo.passwordChange

import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of the password check: the token that allows one password change.
 */
@JsonClass(generateAdapter = true)
data class VerifyPassResponse(
    @Json(name = "password_change_token") @JvmField val passwordChangeToken: String? = null,
) : BaseResponse()
