package com.Vallabex.driver.data.networkPojo.customer

import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A walk-in customer found by phone number.
 */
@JsonClass(generateAdapter = true)
data class CustomerData(
    @Json(name = "customer_id") @JvmField
    val customer_id: Int? = null,
    @Json(name = "customer_phone") @JvmField
    val customer_phone: String? = null,
    @Json(name = "rating") @JvmField
    val rating: String? = null,
    @Json(name = "total_ride") @JvmField
    val total_ride: String? = null,
    @Json(name = "customer_name") @JvmField
    val customer_name: String? = null,
    @Json(name = "image_url") @JvmField
    val image_url: String? = null,
    @Json(name = "customer_email") @JvmField
    val customer_email: String? = null
) : BaseResponse() {
    val name: String?
        get() = customer_name

    val phone: String?
        get() = customer_phone
}
