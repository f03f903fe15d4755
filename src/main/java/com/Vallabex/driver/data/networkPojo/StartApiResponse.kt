/*
 * Holds the start call's response: an optional log and manual destination fields, on top of the
 * error, flag, message, status and statusCode fields it inherits from BaseResponse.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartApiResponse(@Json(name = "log") val log: String? = null,
    @Json(name = "manual_destination_latitude") val manualDestinationLatitude: Double? =
    0.0,
    @Json(name = "manual_destination_longitude") val manualDestinationLongitude: Double? =
    0.0,
    @Json(name = "manual_destination_address") val manualDestinationAddress: String? =
    null) : BaseResponse() {
    /** The error text of a failed start (status 502). */
    val errorMessage: String? get() = error ?: message
}
