/*
 * Holds the user and driver settings returned with an access token, mapped by Moshi to the
 * snake_case keys named in each @Json annotation.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Only four Int fields default to non-null values (can_schedule 0, can_change_location 0,
 * is_available 1, walk_in_driver_type 0), and those defaults apply only when the key is missing
 * from the JSON.
 */
@JsonClass(generateAdapter = true)
data class AccessTokenUserData (
    @Json(name = "access_token")
    var accessToken:String?=null,
    @Json(name = "can_schedule")
    var canSchedule:Int?=0,
    @Json(name = "can_change_location")
    var canChangeLocation:Int?=0,
    @Json(name = "is_available")
    var isAvailable:Int?=1,
    @Json(name = "user_rating")
    var userRating:String?=null,
    @Json(name = "phone_no")
    var phoneNo:String?=null,
    @Json(name = "walk_in_driver_type")
    var walkInDriverType:Int?=0,
    @Json(name = "penalty_amount")
    var penaltyAmount:Double?=null,
    @Json(name = "user_name")
    var userName:String?=null,
    @Json(name = "user_image")
    var userImage:String?=null,
    @Json(name = "referral_code")
    var referralCode:String?=null,
    @Json(name = "user_email")
    var userEmail:String?=null,
    @Json(name = "driver_type")
    var driverType:Int?=null,
    @Json(name = "driver_id")
    var driver_id:Int?=null,
    @Json(name = "fare_details")
    var fare_details:List<FareDetail>?=null,
    @Json(name = "current_user_status")
    var current_user_status: Int?=null

):Serializable {
    /**
     * Computed alias of driver_id that is not a constructor parameter, so JSON never sets it.
     */
    val driverId: Int? get() = driver_id
}
