/*
 * Describes one rider's settlement within an ended ride, decoded from each element of the users
 * array of EndRideResponse.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, and only tip has a default, so any other missing key decodes to
 * null. The generated adapter keeps the 0.00 default for tip only when its key is absent, while a
 * JSON null still sets it to null. Properties other than tip are var and can be changed after
 * decoding.
 */
@JsonClass(generateAdapter = true)
data class EndRideUser(
    @Json(name="prev_penalty") var prevPenalty :Double?,
    @Json(name="wallet_paid" ) var walletPaid              :Double?,
    @Json(name="total_engagement_time" ) var totalEngagementTime :Double?,
    @Json(name="engagement_id"         ) var engagementId            : Int?,
    @Json(name="user_id" ) var userId                : Int?,
    @Json(name="fare_factor" ) var fareFactor              : Double?,
    @Json(name="to_pay" ) var toPay                   : Double?,
    @Json(name="payment_method" ) var paymentMethodUser  : Int?,
    @Json(name="is_payment_successful"   ) var isPaymentSuccessful: Int?,
    @Json(name="defaulter_flag" ) var defaulterFlag          : Int?,
    @Json(name="user_name" ) var userName                : String?,
    @Json(name="user_image" ) var userImage               : String?,
    @Json(name="manual_destination_latitude" ) var manualDestinationLatitude  : Double?,
    @Json(name="manual_destination_longitude" ) var manualDestinationLongitude : Double?,
    @Json(name="session_id"            )  var sessionId              : Int?,
    @Json(name="fare"                  ) var fare                   : Double?,
    @Json(name="pickup_latitude"       ) var pickupLatitude         : Double?,
    @Json(name="pickup_longitude"      ) var pickupLongitude        : Double?,
    @Json(name="ride_distance"         ) var rideDistance           : Double?,
    @Json(name="total_ride_time"       ) var totalRideTime          : Double?,
    @Json(name="tip"                   ) val tip                    : Double?=0.00

)
