/*
 * Payment-check response that adds users, commission, block and tip fields to the error, flag,
 * message, status and statusCode properties that its adapter assigns on BaseResponse.
 */
package com.Vallabex.driver.data.networkPojo.checkPayment

import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.Vallabex.driver.data.networkPojo.User
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckPaymentResponse(
    @param:Json(name = "users")
    val users: List<User?>?,
    @param:Json(name = "commission_earned")
    val commission_earned: Double?,
    @param:Json(name = "isBlocked")
    val blockedStatus: Int? =null,
    @param:Json(name = "blockedReason")
    var blockedReason:String?=null,
    @param:Json(name = "tip")
    val tip: Double?=0.0  //optional

):BaseResponse() {
    /**
     * Read-only alias for commission_earned with no backing field; the adapter neither reads nor
     * writes it.
     */
    val commissionEarned: Double? get() = commission_earned
}
