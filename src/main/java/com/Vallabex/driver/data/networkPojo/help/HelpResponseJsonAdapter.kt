package com.Vallabex.driver.data.networkPojo.help

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The JSON key data maps to webData and link to link. Either may be absent and then stays null.
 */
class HelpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HelpResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "link")

  /**
   * One adapter serves both fields; the name argument refers only to webData.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "webData")

  override fun fromJson(reader: JsonReader): HelpResponse {
    var webData: String? = null
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> webData = stringAdapter.fromJson(reader)
        1 -> link = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HelpResponse(
        webData = webData,
        link = link
    )
  }

  /**
   * Both keys are always written, with JSON null for a null property.
   */
  override fun toJson(writer: JsonWriter, value: HelpResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    stringAdapter.toJson(writer, value.webData)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HelpResponse)"
}
