package com.Vallabex.driver.data.networkPojo.geolocation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Location>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "lat",
            "lng",
        )

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "lat")

    override fun fromJson(reader: JsonReader): Location {
        var lat: Double? = null
        var lng: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lat = nullableDoubleAdapter.fromJson(reader)
                1 -> lng = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = Location(
            lat = lat,
            lng = lng
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: Location?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        nullableDoubleAdapter.toJson(writer, value.lat)
        writer.name("lng")
        nullableDoubleAdapter.toJson(writer, value.lng)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Location)"
}
