package com.Vallabex.driver.data.networkPojo.customer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Customers found by phone number.
 */
@JsonClass(generateAdapter = true)
data class CustomerListData(
    @Json(name = "customers") @JvmField
    val customers: List<CustomerData>? = null
)
