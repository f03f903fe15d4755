/*
 * Request body with three nullable string fields, each serialised under the snake_case key given
 * in its @Json annotation.
 */
package com.Vallabex.driver.data.networkPojo.checkPayment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckPaymentRequest(
    @param:Json(name = "access_token")
    val accessToken: String?,
    @param:Json(name = "engagement_id")
    val engagementId: String?,
    @param:Json(name = "walk_in_type")
    val walkInType: String?,
)
