package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Receiver details of an express ride; the same object comes as data and receiver_data.
 */
@JsonClass(generateAdapter = true)
data class GetExpressReceiverInfoResBody(
    @Json(name = "data") @JvmField
    val data: ExpressReceiverInfo? = null,
    @Json(name = "receiver_data") @JvmField
    val receiverData: ExpressReceiverInfo? = null
) : BaseResponse()
