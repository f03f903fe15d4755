package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Popup of the login answer: a versionCode above the installed one asks for an update.
 */
@JsonClass(generateAdapter = true)
data class Popup(
    @Json(name = "version_code") @JvmField
    val versionCode: Int? = null,
    @Json(name = "refresh_flag") @JvmField
    val refreshFlag: Int? = null,
    @Json(name = "auth_token") @JvmField
    val authToken: String? = null,
    @Json(name = "phone_number") @JvmField
    val phoneNumber: String? = null,
    @Json(name = "title") @JvmField
    val title: String? = null,
    @Json(name = "message") @JvmField
    val message: String? = null
) : Serializable
