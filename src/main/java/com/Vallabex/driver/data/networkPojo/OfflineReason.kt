/*
 * Holds two optional reason flags, repair and fuel, each null unless the JSON sets it.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class OfflineReason(
    @Json(name = "repair")
     var repair: Boolean? = null,
    @Json(name = "fuel")
    var fuel: Boolean? = null
)
