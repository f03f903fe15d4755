package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HotZoneJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HotZone>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "region_id",
            "region_name",
            "intensity",
            "border_color",
            "polygon",
            "center",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "regionId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "regionName")

    private val nullableListOfListOfDoubleAdapter: JsonAdapter<List<List<Double>>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Double::class.javaObjectType)), emptySet(), "polygon")

    private val nullableListOfDoubleAdapter: JsonAdapter<List<Double>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType), emptySet(), "center")

    override fun fromJson(reader: JsonReader): HotZone {
        var regionId: Int? = null
        var regionName: String? = null
        var intensity: String? = null
        var borderColor: String? = null
        var polygon: List<List<Double>>? = null
        var center: List<Double>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> regionId = nullableIntAdapter.fromJson(reader)
                1 -> regionName = nullableStringAdapter.fromJson(reader)
                2 -> intensity = nullableStringAdapter.fromJson(reader)
                3 -> borderColor = nullableStringAdapter.fromJson(reader)
                4 -> polygon = nullableListOfListOfDoubleAdapter.fromJson(reader)
                5 -> center = nullableListOfDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = HotZone(
            regionId = regionId,
            regionName = regionName,
            intensity = intensity,
            borderColor = borderColor,
            polygon = polygon,
            center = center
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: HotZone?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("region_id")
        nullableIntAdapter.toJson(writer, value.regionId)
        writer.name("region_name")
        nullableStringAdapter.toJson(writer, value.regionName)
        writer.name("intensity")
        nullableStringAdapter.toJson(writer, value.intensity)
        writer.name("border_color")
        nullableStringAdapter.toJson(writer, value.borderColor)
        writer.name("polygon")
        nullableListOfListOfDoubleAdapter.toJson(writer, value.polygon)
        writer.name("center")
        nullableListOfDoubleAdapter.toJson(writer, value.center)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HotZone)"
}
