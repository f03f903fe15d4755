package com.Vallabex.driver.data.networkPojo.geolocation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlaceDetailsResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlaceDetailsResult>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "place_id",
            "name",
            "formatted_address",
            "location",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "placeId")

    private val nullableLocationAdapter: JsonAdapter<Location?> =
        moshi.adapter(Location::class.java, emptySet(), "location")

    override fun fromJson(reader: JsonReader): PlaceDetailsResult {
        var placeId: String? = null
        var name: String? = null
        var formattedAddress: String? = null
        var location: Location? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> placeId = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> formattedAddress = nullableStringAdapter.fromJson(reader)
                3 -> location = nullableLocationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = PlaceDetailsResult(
            placeId = placeId,
            name = name,
            formattedAddress = formattedAddress,
            location = location
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: PlaceDetailsResult?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("place_id")
        nullableStringAdapter.toJson(writer, value.placeId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("formatted_address")
        nullableStringAdapter.toJson(writer, value.formattedAddress)
        writer.name("location")
        nullableLocationAdapter.toJson(writer, value.location)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlaceDetailsResult)"
}
