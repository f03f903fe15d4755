/*
 * Models a JSON response whose properties are all nullable and default to null, so any missing key
 * decodes as null; Login, Status and OfflineReason use their own adapters.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Two JSON keys differ from their property names: isBlocked fills the read-only blockedStatus, and
 * caltaNo fills nearByVisible.
 */
@JsonClass(generateAdapter = true)
data class AccessTokenWrapper(

    @Json(name = "flag")
    var flag:Int?=null,
    @Json(name = "error")
    var error: String?=null,
    @Json(name = "message")
    var message:String?=null,
    @Json(name = "login")
    var login:Login?=null,
    @Json(name = "status")
    var status: Status?=null,
    @Json(name = "totalEarnings")
    var totalEarnings: Float?=null,
    @Json(name = "isBlocked")
    val blockedStatus: Int? = null,
    @Json(name = "blockedReason")
    var blockedReason: String?=null,
    @Json(name = "tip")
    var tip: Double? = null,
    @Json(name = "offlineReason")
    var offlineReason: OfflineReason? = null,
    @Json(name = "caltaNo")
    var nearByVisible:Boolean?=null


): Serializable
