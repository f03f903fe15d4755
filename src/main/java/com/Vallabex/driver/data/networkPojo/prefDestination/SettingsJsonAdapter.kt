package com.Vallabex.driver.data.networkPojo.prefDestination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Settings>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "max_count",
            "radius",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxCount")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "radius")

    override fun fromJson(reader: JsonReader): Settings {
        var maxCount: Int? = null
        var radius: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> maxCount = nullableIntAdapter.fromJson(reader)
                1 -> radius = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = Settings(
            maxCount = maxCount,
            radius = radius
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: Settings?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("max_count")
        nullableIntAdapter.toJson(writer, value.maxCount)
        writer.name("radius")
        nullableDoubleAdapter.toJson(writer, value.radius)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Settings)"
}
