/*
 * Request body holding three required values, serialized under snake_case keys identical to the
 * property names.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class ArriveReqBody(

    @Json(name = "access_token")

    val access_token: String,

    @Json(name = "pool_ride")

    val pool_ride: Int,

    @Json(name = "engagement_id")

    val engagement_id: Int
)
