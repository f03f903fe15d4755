package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The customer of a ride as the payment answers list it. paymentType is the payment method code
 * (0 cash); status 1 means paid.
 */
@JsonClass(generateAdapter = true)
class User(
    @Json(name = "user_id")
    var userId: Int? = null,
    @Json(name = "engagement_id")
    var engagementId: Int? = null,
    @Json(name = "user_name")
    var name: String? = null,
    @Json(name = "user_image")
    var image: String? = null,
    @Json(name = "phone_no")
    var phone: String? = null,
    @Json(name = "queue_index")
    var queue_index: String? = null,
    @Json(name = "payment_method")
    var paymentType: Int = 0,
    @Json(name = "to_pay")
    var fareAmount: Double? = null,
    @Json(name = "ride_time")
    var durationSeconds: Double? = null,
    @Json(name = "surcharge_amount")
    var surchargeAmount: Double? = null,
    @Json(name = "distance_travelled")
    var distanceMeters: Double? = null,
    @Json(name = "is_payment_successful")
    var status: Int? = null,
    @Json(name = "trip_status")
    var tripStatus: Int? = null,
    @Json(name = "ride_status")
    var rideStatus: Int? = null,
    @Json(name = "wait_time")
    var waitTime: Double? = null,
    @Json(name = "retry_limit")
    var retryLimit: Int = 0,
    @Json(name = "pending_count")
    var pendingCount: Int? = null,
    @Json(name = "max_distance")
    var maxDistance: Double? = null,
    @Json(name = "surcharge")
    var surcharge: Double? = null,
    @Json(name = "average_speed")
    var averageSpeed: Double? = null
) : Serializable {
    val queueIndex: String?
        get() = queue_index

    /** The screen the driver's ride is on (ride_status); SplashObserver reads it after a login. */
    val statusCode: Int?
        get() = rideStatus

    /** Whether the customer's payment went through (is_payment_successful); an express delivery starts at 1. */
    val paymentStatus: Int?
        get() = status
}
