package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The hourly device tracking report, in the positional order SendDeviceTrackerData passes it.
 */
@JsonClass(generateAdapter = true)
data class HourlyReqBody(
    @Json(name = "engagement_code") @JvmField
    val engagementCode: String? = null,
    @Json(name = "ride_id") @JvmField
    val rideId: Int? = null,
    @Json(name = "driver_id") @JvmField
    val driverId: Int? = null,
    @Json(name = "device_id") @JvmField
    val deviceId: String? = null,
    @Json(name = "battery_level") @JvmField
    val batteryLevel: Int? = null,
    @Json(name = "latitude") @JvmField
    val latitude: Double? = null,
    @Json(name = "longitude") @JvmField
    val longitude: Double? = null,
    @Json(name = "network_type") @JvmField
    val networkType: String? = null,
    @Json(name = "app_version") @JvmField
    val appVersion: String? = null,
    @Json(name = "os_version") @JvmField
    val osVersion: String? = null,
    @Json(name = "gps_status") @JvmField
    val gpsStatus: Int? = null,
    @Json(name = "device_model") @JvmField
    val deviceModel: String? = null,
    @Json(name = "is_charging") @JvmField
    val isCharging: Int? = null,
    @Json(name = "is_online") @JvmField
    val isOnline: Int? = null
)
