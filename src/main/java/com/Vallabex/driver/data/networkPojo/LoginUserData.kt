/*
 * Holds the driver profile and session data decoded from a login response, with one nullable
 * property per JSON key named in its @Json annotation. A key absent from the JSON leaves its
 * property null, and fare details arrive as a list of FareDetail objects.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class LoginUserData(
    @Json(name = "id")
    var driverId: Int?,
    @Json(name = "access_token")
    var accessToken: String?,
    @Json(name = "user_name")
    var userName: String?,
    @Json(name = "user_image")
    var userImage: String?,
    @Json(name = "phone_no")
    var phoneNo: String?,
    @Json(name = "lang")
    var lang: String?,
    @Json(name = "referral_code")
    var referralCode: String?,
    @Json(name = "is_available")
    var isAvailable: Int?,
    @Json(name = "gcm_intent")
    var gcmIntent: Int?,
    @Json(name = "current_user_status")
    var currentUserStatus: Int?,
    @Json(name = "fare_details")
    var fareDetails: List<FareDetail>?,
    @Json(name = "exceptional_driver")
    var exceptionalDriver: Int?,
    @Json(name = "user_email")
    var userEmail: String?
)
