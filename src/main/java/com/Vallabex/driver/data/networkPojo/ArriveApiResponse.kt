/*
 * Response model adding log, fare, receiver details and a non-null payment method to the fields
 * inherited from BaseResponse. Moshi codegen pairs it with ArriveApiResponseJsonAdapter, which
 * fills the inherited fields too.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class ArriveApiResponse(

    @Json(name = "log")

    val log: String? = null,

    @Json(name = "estimated_fare")

    val estimated_fare: String? = null,

    @Json(name = "receiver_name")

    val receiverName: String? = null,

    @Json(name = "receiver_phone")

    val receiverPhone: String? = null,

    @Json(name = "payment_method")
    val paymentMethod : Int = 0
) : BaseResponse()
