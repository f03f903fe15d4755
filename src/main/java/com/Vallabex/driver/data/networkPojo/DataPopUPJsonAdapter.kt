package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataPopUPJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DataPopUP>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "popup_type",
            "target_ids",
            "title",
            "html_content",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "popupType")

    override fun fromJson(reader: JsonReader): DataPopUP {
        var popupType: String? = null
        var targetIds: String? = null
        var title: String? = null
        var htmlContent: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> popupType = nullableStringAdapter.fromJson(reader)
                1 -> targetIds = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> htmlContent = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = DataPopUP(
            popupType = popupType,
            targetIds = targetIds,
            title = title,
            htmlContent = htmlContent
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: DataPopUP?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("popup_type")
        nullableStringAdapter.toJson(writer, value.popupType)
        writer.name("target_ids")
        nullableStringAdapter.toJson(writer, value.targetIds)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("html_content")
        nullableStringAdapter.toJson(writer, value.htmlContent)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DataPopUP)"
}
