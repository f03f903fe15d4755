package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RouteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Route>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "coordinates",
            "legs",
        )

    private val nullableListOfListOfDoubleAdapter: JsonAdapter<List<List<Double>>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Double::class.javaObjectType)), emptySet(), "coordinates")

    private val nullableListOfLegAdapter: JsonAdapter<List<Leg>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Leg::class.java), emptySet(), "legs")

    override fun fromJson(reader: JsonReader): Route {
        var coordinates: List<List<Double>>? = null
        var legs: List<Leg>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> coordinates = nullableListOfListOfDoubleAdapter.fromJson(reader)
                1 -> legs = nullableListOfLegAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = Route(
            coordinates = coordinates,
            legs = legs
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: Route?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coordinates")
        nullableListOfListOfDoubleAdapter.toJson(writer, value.coordinates)
        writer.name("legs")
        nullableListOfLegAdapter.toJson(writer, value.legs)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Route)"
}
