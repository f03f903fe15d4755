package com.Vallabex.driver.data.networkPojo.OsDriver.OsDriverBalance

import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Balance of an OS (salaried) driver.
 */
@JsonClass(generateAdapter = true)
data class OsDriverBalanceData(
    @Json(name = "balance") @JvmField
    val balance: Double? = null,
    @Json(name = "previous_due") @JvmField
    val previousDue: Double? = null,
    @Json(name = "previous_due_date") @JvmField
    val previousDueDate: String? = null,
    @Json(name = "due_date") @JvmField
    val dueDate: String? = null,
    @Json(name = "earnings") @JvmField
    val earnings: Double? = null,
    @Json(name = "incentive") @JvmField
    val incentive: Double? = null,
    @Json(name = "commission") @JvmField
    val commission: Double? = null,
    @Json(name = "penalty") @JvmField
    val penalty: Double? = null,
    @Json(name = "bonus") @JvmField
    val bonus: Double? = null,
    @Json(name = "payment") @JvmField
    val payment: Double? = null,
    @Json(name = "adjustment") @JvmField
    val adjustment: Double? = null
) : BaseResponse()
