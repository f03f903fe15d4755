package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DriverPingRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DriverPingRequestBody>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "driver_id",
            "latitude",
            "longitude",
            "bearing",
            "accuracy",
            "location_age",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "data")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "bearing")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "time")

    override fun fromJson(reader: JsonReader): DriverPingRequestBody {
        var data: String? = null
        var lat: String? = null
        var lng: String? = null
        var bearing: Float? = null
        var accuracy: Float? = null
        var time: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableStringAdapter.fromJson(reader)
                1 -> lat = nullableStringAdapter.fromJson(reader)
                2 -> lng = nullableStringAdapter.fromJson(reader)
                3 -> bearing = nullableFloatAdapter.fromJson(reader)
                4 -> accuracy = nullableFloatAdapter.fromJson(reader)
                5 -> time = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = DriverPingRequestBody(
            data = data,
            lat = lat,
            lng = lng,
            bearing = bearing,
            accuracy = accuracy,
            time = time
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: DriverPingRequestBody?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("driver_id")
        nullableStringAdapter.toJson(writer, value.data)
        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value.lat)
        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value.lng)
        writer.name("bearing")
        nullableFloatAdapter.toJson(writer, value.bearing)
        writer.name("accuracy")
        nullableFloatAdapter.toJson(writer, value.accuracy)
        writer.name("location_age")
        nullableLongAdapter.toJson(writer, value.time)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DriverPingRequestBody)"
}
