/*
 * Nullable data holder that Moshi fills from the JSON keys named in its @Json annotations; the
 * adapter in this package passes null for any key that is absent.
 */
package com.Vallabex.driver.data.networkPojo.SeondaryNumber

import com.Vallabex.driver.data.networkPojo.Setting
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecondaryOTPVerifyData(
    @param:Json(name = "driver_id")
    val driverId: Int?,
    @param:Json(name = "is_elligible")
    val isElligible: Int?,
    @param:Json(name = "otp")
    val otp: String?,
    @param:Json(name = "remaining_change_quota")
    val remainingChangeQuota: Int?,
    @param:Json(name = "settings")
    val settings: List<Setting?>?,
)
