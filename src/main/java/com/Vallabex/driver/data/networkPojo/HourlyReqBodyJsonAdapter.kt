package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HourlyReqBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HourlyReqBody>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "engagement_code",
            "ride_id",
            "driver_id",
            "device_id",
            "battery_level",
            "latitude",
            "longitude",
            "network_type",
            "app_version",
            "os_version",
            "gps_status",
            "device_model",
            "is_charging",
            "is_online",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "engagementCode")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "rideId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    override fun fromJson(reader: JsonReader): HourlyReqBody {
        var engagementCode: String? = null
        var rideId: Int? = null
        var driverId: Int? = null
        var deviceId: String? = null
        var batteryLevel: Int? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var networkType: String? = null
        var appVersion: String? = null
        var osVersion: String? = null
        var gpsStatus: Int? = null
        var deviceModel: String? = null
        var isCharging: Int? = null
        var isOnline: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> engagementCode = nullableStringAdapter.fromJson(reader)
                1 -> rideId = nullableIntAdapter.fromJson(reader)
                2 -> driverId = nullableIntAdapter.fromJson(reader)
                3 -> deviceId = nullableStringAdapter.fromJson(reader)
                4 -> batteryLevel = nullableIntAdapter.fromJson(reader)
                5 -> latitude = nullableDoubleAdapter.fromJson(reader)
                6 -> longitude = nullableDoubleAdapter.fromJson(reader)
                7 -> networkType = nullableStringAdapter.fromJson(reader)
                8 -> appVersion = nullableStringAdapter.fromJson(reader)
                9 -> osVersion = nullableStringAdapter.fromJson(reader)
                10 -> gpsStatus = nullableIntAdapter.fromJson(reader)
                11 -> deviceModel = nullableStringAdapter.fromJson(reader)
                12 -> isCharging = nullableIntAdapter.fromJson(reader)
                13 -> isOnline = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = HourlyReqBody(
            engagementCode = engagementCode,
            rideId = rideId,
            driverId = driverId,
            deviceId = deviceId,
            batteryLevel = batteryLevel,
            latitude = latitude,
            longitude = longitude,
            networkType = networkType,
            appVersion = appVersion,
            osVersion = osVersion,
            gpsStatus = gpsStatus,
            deviceModel = deviceModel,
            isCharging = isCharging,
            isOnline = isOnline
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: HourlyReqBody?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("engagement_code")
        nullableStringAdapter.toJson(writer, value.engagementCode)
        writer.name("ride_id")
        nullableIntAdapter.toJson(writer, value.rideId)
        writer.name("driver_id")
        nullableIntAdapter.toJson(writer, value.driverId)
        writer.name("device_id")
        nullableStringAdapter.toJson(writer, value.deviceId)
        writer.name("battery_level")
        nullableIntAdapter.toJson(writer, value.batteryLevel)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value.longitude)
        writer.name("network_type")
        nullableStringAdapter.toJson(writer, value.networkType)
        writer.name("app_version")
        nullableStringAdapter.toJson(writer, value.appVersion)
        writer.name("os_version")
        nullableStringAdapter.toJson(writer, value.osVersion)
        writer.name("gps_status")
        nullableIntAdapter.toJson(writer, value.gpsStatus)
        writer.name("device_model")
        nullableStringAdapter.toJson(writer, value.deviceModel)
        writer.name("is_charging")
        nullableIntAdapter.toJson(writer, value.isCharging)
        writer.name("is_online")
        nullableIntAdapter.toJson(writer, value.isOnline)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HourlyReqBody)"
}
