package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Receiver of an express (parcel) ride.
 */
@JsonClass(generateAdapter = true)
data class ExpressReceiverInfo(
    @Json(name = "name") @JvmField
    val name: String? = null,
    @Json(name = "phone") @JvmField
    val phone: String? = null,
    @Json(name = "mobile") @JvmField
    val mobile: String? = null,
    @Json(name = "contact") @JvmField
    val contact: String? = null,
    @Json(name = "address") @JvmField
    val address: String? = null,
    @Json(name = "city") @JvmField
    val city: String? = null,
    @Json(name = "zone") @JvmField
    val zone: String? = null,
    @Json(name = "instructions") @JvmField
    val instructions: String? = null,
    @Json(name = "note") @JvmField
    val note: String? = null,
    @Json(name = "transaction_id") @JvmField
    val transactionId: String? = null,
    @Json(name = "email") @JvmField
    val email: String? = null,
    @Json(name = "country_id") @JvmField
    val countryId: String? = null,
    @Json(name = "booking_type") @JvmField
    val bookingType: String? = null,
    @Json(name = "order_id") @JvmField
    val orderId: String? = null,
    @Json(name = "box_count") @JvmField
    val boxCount: String? = null
)
