package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parcel pre-payment received by the driver: token, engagement id and payment method.
 */
@JsonClass(generateAdapter = true)
data class ReceiveParcelPaymentReqBody(
    @Json(name = "access_token") @JvmField
    val accessToken: String? = null,
    @Json(name = "engagement_id") @JvmField
    val engagementId: String? = null,
    @Json(name = "payment_method") @JvmField
    val paymentMethod: Int? = null
)
