package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A saved bKash account.
 */
@JsonClass(generateAdapter = true)
data class BkashData(
    @Json(name = "account_number") @JvmField
    val accountNumber: String? = null
)
