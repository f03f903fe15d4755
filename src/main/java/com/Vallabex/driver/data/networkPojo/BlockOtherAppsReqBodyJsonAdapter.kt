package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BlockOtherAppsReqBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BlockOtherAppsReqBody>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "access_token",
            "installed_apps",
            "latitude",
            "longitude",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "installedApps")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    override fun fromJson(reader: JsonReader): BlockOtherAppsReqBody {
        var accessToken: String? = null
        var installedApps: List<String>? = null
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accessToken = nullableStringAdapter.fromJson(reader)
                1 -> installedApps = nullableListOfStringAdapter.fromJson(reader)
                2 -> latitude = nullableDoubleAdapter.fromJson(reader)
                3 -> longitude = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = BlockOtherAppsReqBody(
            accessToken = accessToken,
            installedApps = installedApps,
            latitude = latitude,
            longitude = longitude
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: BlockOtherAppsReqBody?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("installed_apps")
        nullableListOfStringAdapter.toJson(writer, value.installedApps)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BlockOtherAppsReqBody)"
}
