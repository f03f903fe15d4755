/*
 * Request body for the start call, made of five required string fields, each serialized under its
 * snake_case key.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartReqBody(@Json(name = "access_token") val access_token: String,
    @Json(name = "engagement_id") val engagement_id: String,
    @Json(name = "customer_id") val customer_id: String,
    @Json(name = "pickup_latitude") val pickup_latitude: String,
    @Json(name = "pickup_longitude") val pickup_longitude: String) {
    /**
     * latitude and longitude only read back the pickup values and have no JSON key of their own;
     * the adapter never writes them.
     */
    val latitude: String get() = pickup_latitude
    val longitude: String get() = pickup_longitude
}
