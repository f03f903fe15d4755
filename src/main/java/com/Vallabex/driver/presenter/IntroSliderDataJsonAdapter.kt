package com.Vallabex.driver.presenter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Maps IntroSliderData to and from JSON. Every key may be absent or null. */
class IntroSliderDataJsonAdapter(moshi: Moshi) : JsonAdapter<IntroSliderData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description", "video_url")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(IntroSliderData)"

    override fun fromJson(reader: JsonReader): IntroSliderData {
        var id: Int? = null
        var title: String? = null
        var description: String? = null
        var videoUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> videoUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IntroSliderData(id, title, description, videoUrl)
    }

    override fun toJson(writer: JsonWriter, value: IntroSliderData?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); nullableIntAdapter.toJson(writer, value.id)
        writer.name("title"); nullableStringAdapter.toJson(writer, value.title)
        writer.name("description"); nullableStringAdapter.toJson(writer, value.description)
        writer.name("video_url"); nullableStringAdapter.toJson(writer, value.videoUrl)
        writer.endObject()
    }
}
