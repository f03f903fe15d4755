package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CancelRideReqBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CancelRideReqBody>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "reason",
            "ride_status",
            "ride_id",
            "access_token",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "reason")

    override fun fromJson(reader: JsonReader): CancelRideReqBody {
        var reason: String? = null
        var rideStatus: String? = null
        var rideId: String? = null
        var accessToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reason = nullableStringAdapter.fromJson(reader)
                1 -> rideStatus = nullableStringAdapter.fromJson(reader)
                2 -> rideId = nullableStringAdapter.fromJson(reader)
                3 -> accessToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = CancelRideReqBody(
            reason = reason,
            rideStatus = rideStatus,
            rideId = rideId,
            accessToken = accessToken
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: CancelRideReqBody?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value.reason)
        writer.name("ride_status")
        nullableStringAdapter.toJson(writer, value.rideStatus)
        writer.name("ride_id")
        nullableStringAdapter.toJson(writer, value.rideId)
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CancelRideReqBody)"
}
