package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The driver's profile answer. The profile list comes as "body"; data is the same list under the
 * name the screens read.
 */
@JsonClass(generateAdapter = true)
class DriverProfileV2(
    @Json(name = "body")
    val body: List<DriverProfileV2Body>? = null,
) : BaseResponse() {
    @JvmField
    @Transient
    val data: List<DriverProfileV2Body>? = body
}
