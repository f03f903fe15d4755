package com.Vallabex.driver.data.networkPojo.prefDestination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SetPrefDestRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SetPrefDestRequest>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "access_token",
            "arrival_time",
            "destination_lat",
            "destination_long",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "destinationLat")

    override fun fromJson(reader: JsonReader): SetPrefDestRequest {
        var accessToken: String? = null
        var arrivalTime: String? = null
        var destinationLat: Double? = null
        var destinationLong: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accessToken = nullableStringAdapter.fromJson(reader)
                1 -> arrivalTime = nullableStringAdapter.fromJson(reader)
                2 -> destinationLat = nullableDoubleAdapter.fromJson(reader)
                3 -> destinationLong = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = SetPrefDestRequest(
            accessToken = accessToken,
            arrivalTime = arrivalTime,
            destinationLat = destinationLat,
            destinationLong = destinationLong
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: SetPrefDestRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("arrival_time")
        nullableStringAdapter.toJson(writer, value.arrivalTime)
        writer.name("destination_lat")
        nullableDoubleAdapter.toJson(writer, value.destinationLat)
        writer.name("destination_long")
        nullableDoubleAdapter.toJson(writer, value.destinationLong)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SetPrefDestRequest)"
}
