package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Receiver of an express parcel as the request push describes it.
 */
@JsonClass(generateAdapter = true)
data class ExpressReceiverData(
    @Json(name = "receiver_name") val receiverName: String? = null,
    @Json(name = "receiver_phone") val receiverPhone: String? = null,
    @Json(name = "receiver_address") val receiverAddress: String? = null,
    @Json(name = "parcel_type") val parcelType: String? = null,
    @Json(name = "additional_comments") val additionalComments: String? = null,
    @Json(name = "order_reference_id") val orderReferenceId: String? = null,
)
