package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DirectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Direction>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "routes",
        )

    private val nullableListOfRouteAdapter: JsonAdapter<List<Route>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Route::class.java), emptySet(), "routes")

    override fun fromJson(reader: JsonReader): Direction {
        var routes: List<Route>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> routes = nullableListOfRouteAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = Direction(
            routes = routes
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: Direction?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("routes")
        nullableListOfRouteAdapter.toJson(writer, value.routes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Direction)"
}
