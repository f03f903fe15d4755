package com.Vallabex.driver.data.networkPojo.customer

import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of the customer lookup: code 103 shows the message, isSuccess a known customer, errorCode 143
 * a new one named name.
 */
@JsonClass(generateAdapter = true)
data class CustomerResponse(
    @Json(name = "data") @JvmField
    val data: CustomerListData? = null,
    @Json(name = "errorCode") @JvmField
    val errorCode: Int? = null,
    @Json(name = "name") @JvmField
    val name: String? = null,
    @Json(name = "isSuccess") @get:JvmName("getIsSuccess")
    val isSuccess: Boolean? = null
) : BaseResponse()
