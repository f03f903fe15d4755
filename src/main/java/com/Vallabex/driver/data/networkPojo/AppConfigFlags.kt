/*
 * Holds app configuration flags and cancellation reason lists, keyed in JSON by names identical to
 * the property names. Every property is nullable and mutable with a default of 0, 0.0 or null, and
 * the class is Serializable for Java serialization.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import java.io.Serializable

data class AppConfigFlags(
    @Json(name = "showReasonOfCancellation")

    var showReasonOfCancellation: Int? = 0,
    @Json(name = "showSOSDriver")


    var showSOSDriver: Int? = 0,
    @Json(name = "showSurgeDriver")
    var showSurgeDriver: Int? = 0,
    @Json(name = "totalEarnings")

    var totalEarnings: Double? = 0.0,
    @Json(name = "earningsType")

    var earningsType: Int? = 0,
    @Json(name = "cancellationReasons")
    var cancellationReasons: List<String>? = null,
    @Json(name = "cancellationReasonsCustomer")
    var cancellationReasonsCustomer: List<String>? = null
) : Serializable
