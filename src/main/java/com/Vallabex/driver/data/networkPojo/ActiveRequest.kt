/*
 * Holds one active request as decoded from snake_case JSON, with each constructor property bound
 * to its key by @Json. Every property is a mutable var with a default, so a key missing from the
 * payload leaves that default in place: null for most, 0 for is_parcel and reg_web_panel, 60 for
 * time_left and 0.0 for user_rating. The body adds read-only camelCase getters over several
 * snake_case properties. Serializable lets the object travel wherever Java serialization is used.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi maps only the primary constructor properties, so the getters in the body are neither read
 * from nor written to JSON. The data-class equals, hashCode and copy likewise cover just the
 * constructor properties.
 */
@JsonClass(generateAdapter = true)
data class ActiveRequest (
    @Json(name = "is_parcel")
    var isParcel: Int = 0,

    @Json(name = "engagement_id")
    var engagementId  :  String ?= null,

    @Json(name = "time_left")
    var  timeLeft   :  Int = 60,

    @Json(name = "latitude")
    var  latitude   :  Double? = null,

    @Json(name = "longitude")
    var  longitude  :  Double? = null,

    @Json(name = "user_id")
    var  userId     :  String? = null,

    @Json(name = "pickup_latitude")
    var  pickupLatitude  :  Double? = null,

    @Json(name = "pickup_longitude")
    var  pickupLongitude :  Double? = null,

    @Json(name = "pickup_location_address")
    var  pickupAddress   :  String? = null,

    @Json(name = "request_made_on")
    var  request_made_on   :  String? = null,

    @Json(name = "user_name")
    var  userName   :  String? = null,

    @Json(name = "car_type")
    var  car_type   :  Int? = null,

    @Json(name = "user_image")
    var  userImage  :  String? = null,

    @Json(name = "estimated_fare")
    var  estimatedFare     :  String? = null,

    @Json(name = "estimated_commission")
    var  commission     :  String? = null,

    @Json(name = "user_rating")
    var  userRating  :  Double = 0.0,

    @Json(name = "reg_web_panel")
    var  reg_web_panel  :  Int = 0,

    @Json(name = "pickup_region")
    var  pickupRegion   :  String? = null,

    @Json(name = "dropoff_region")
    var  dropoff_region : String? = null,

    @Json(name = "payment_method")
    var  paymentMethod   :  Int? = null,

    @Json(name = "manual_destination_latitude")
    var  manualDestinationLatitude  :  Double ?= null,

    @Json(name = "manual_destination_longitude")
    var  manualDestinationLongitude :  Double ?= null,

    @Json(name = "manual_destination_address")
    var  manualDestinationAddress   :  String? = null,

    @Json(name = "service_logo")
    var  service_logo   :  String? = null,

    @Json(name = "service_name")
    var  service_name   : String? = null,

    @Json(name = "service_type")
    var  service_type   :  Int? = null,

    @Json(name = "estimated_driver_incentive")
    var  estimated_driver_incentive   :  Double? = null,

    @Json(name = "pickup_distance")
    var  pickup_distance   :  Double? = null,



   @Json(name = "session_id")
   var  session_id   :  Int? = null,

   @Json(name = "back_to_back")
   var  back_to_back   :  Int? = null
) : Serializable {
    // The same values under the names the login replay (ActiveRequestSyncJob,
    // ActiveRequestsCoroutine) reads.
    val dropoffRegion: String? get() = dropoff_region
    // commission is bound to the key estimated_commission, so this returns that key's value. Like
    // its neighbours, this getter has no backing field and re-reads the var on each call, so it
    // reflects later assignments.
    val estimatedCommission: String? get() = commission
    val serviceLogo: String? get() = service_logo
    val serviceType: Int? get() = service_type
    val serviceName: String? get() = service_name
    val estimatedDriverIncentive: Double? get() = estimated_driver_incentive
    val pickupDistance: Double? get() = pickup_distance
    val backToBack: Int? get() = back_to_back
    // Returns the car_type number unchanged under another name.
    val vehicleType: Int? get() = car_type

    /** The request's session, which the request queue carries as sessionId. */
    val sessionId: Int? get() = session_id
}
