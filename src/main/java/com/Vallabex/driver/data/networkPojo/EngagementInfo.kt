/*
 * Declares the engagement record exchanged as JSON under snake_case keys. Three values have no
 * default and must be supplied: engagementId, engagementStatus (key status) and userId. sessionId
 * is nullable but also has no default. Every other property has a default, usually null, sometimes
 * 0, 0.0 or 1, and the class can be passed through Java serialization.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * generateAdapter = true makes Moshi look up EngagementInfoJsonAdapter by name for this class
 * instead of using reflection.
 */
@JsonClass(generateAdapter = true)
class EngagementInfo(
    @Json(name = "is_parcel") var isParcel:Int? = 0,
    @Json(name = "engagement_id") var engagementId:Int,
    @Json(name = "session_id") var sessionId:Int?,
    @Json(name = "status") var engagementStatus: Int,
    @Json(name = "user_id") var userId:Int,
    @Json(name = "pickup_latitude") var pickupLatitude: Double? = null,
    @Json(name = "rating") var rating: Double? = null,
    @Json(name = "pickup_longitude") var pickupLongitude: Double? = null,
    @Json(name = "walk_in_type") var walkInType:Int? = null,
    @Json(name = "address") var address:String? = null,
    @Json(name = "pickup_location_address") var pickupLocationAddress:String? = null,
    @Json(name = "manual_destination_address") var manualDestinationAddress:String? = null,
    @Json(name = "manual_destination_latitude") var manualDestinationLatitude:Double? = 0.0,
    @Json(name = "manual_destination_longitude") var manualDestinationLongitude:Double? = 0.0,
    @Json(name = "user_name") var userName:String? = null,
    @Json(name = "phone_no") var phoneNo:String? = null,
    @Json(name = "customer_name") var customerName:String? = null,
    @Json(name = "customer_phone") var customerPhone:String? = null,
    @Json(name = "user_image") var userImage:String? = null,
    @Json(name = "arrival_time") var arrivalTime:Int? = 0,
    @Json(name = "wait_time") var waitTime:Double? = 0.0,
    @Json(name = "wait_time_started") var waitTimeStarted:Long? = 0,
    @Json(name = "payment_method") var paymentMethod:Int? = null,
    @Json(name = "is_arrived") var isArrived:Int? = 1
):Serializable {
    // Computed on each read and never serialized. It prefers pickupLocationAddress, falls back to
    // address, and is null only when both are null.
    val pickupAddress: String?
        get() = pickupLocationAddress ?: address
}
