/*
 * Status payload with three optional lists plus error and flag, all defaulting to null; it is
 * Serializable so an instance can go through java.io serialization.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Status(
    @Json(name = "active_requests") var activeRequests: List<ActiveRequest>? = null,
    @Json(name = "last_engagement_info") var lastEngagementInfo: List<EngagementInfo>? = null,
    @Json(name = "users") var users: List<User>? = null,
    @Json(name = "error") var error: String? = null,
    @Json(name = "flag") var flag: Int? = null
) : Serializable
