package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The driver's payments to the company.
 */
@JsonClass(generateAdapter = true)
data class PaymentHistoryResponseWrapper(
    @Json(name = "data") @JvmField
    val data: List<PaymentHistory> = emptyList()
) : BaseResponse()
