package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only tip has a default. When its key is absent it becomes 0.00, but an explicit null still makes
 * it null. Every other missing key becomes null.
 */
@JsonClass(generateAdapter = true)
data class EndRideUser(
    @Json(name="prev_penalty") var prevPenalty :Double?,
    @Json(name="wallet_paid" ) var wallet_paid              :Double?,
    @Json(name="total_engagement_time" ) var total_engagement_time :Double?,
    @Json(name="engagement_id"         ) var engagement_id            : Int?,
    @Json(name="user_id" ) var user_id                : Int?,
    @Json(name="fare_factor" ) var fare_factor              : Double?,
    @Json(name="to_pay" ) var to_pay                   : Double?,
    @Json(name="payment_method" ) var payment_method  : Int?,
    @Json(name="is_payment_successful"   ) var is_payment_successful: Int?,
    @Json(name="defaulter_flag" ) var defaulter_flag          : Int?,
    @Json(name="user_name" ) var user_name                : String?,
    @Json(name="user_image" ) var user_image               : String?,
    @Json(name="manual_destination_latitude" ) var manual_destination_lat  : Double?,
    @Json(name="manual_destination_longitude" ) var manual_destination_lng : Double?,
    @Json(name="session_id"            )  var session_id              : Int?,
    @Json(name="fare"                  ) var fare                   : Double?,
    @Json(name="pickup_latitude"       ) var pickup_latitude         : Double?,
    @Json(name="pickup_longitude"      ) var pickup_longitude        : Double?,
    @Json(name="ride_distance"         ) var ride_distance           : Double?,
    @Json(name="total_ride_time"       ) var total_ride_time          : Double?,
    @Json(name="tip"                   ) val tip                    : Double?=0.00

)
