/*
 * Holds the five values sent to accept a request; Moshi maps each property to its snake_case JSON
 * key, and every field is non-null and required.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptRequestApiRequestBody(
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "customer_id")
    val customerId: String,
    @Json(name = "engagement_id")
    val engagementId: String,
    @Json(name = "longitude")
    val longitude: Double,
    @Json(name = "latitude")
    val latitude: Double
)
