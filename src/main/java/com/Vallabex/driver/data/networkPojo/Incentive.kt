package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One incentive payment; updatedDate is "yyyy-MM-dd HH:mm:ss".
 */
@JsonClass(generateAdapter = true)
data class Incentive(
    @Json(name = "updated_date") @JvmField
    val updatedDate: String? = null,
    @Json(name = "amount") @JvmField
    val amount: Double? = null,
    @Json(name = "title") @JvmField
    val title: String? = null
) {
    // What the incentive history rows show as the incentive's explanation.
    val explanation: String? get() = title
}
