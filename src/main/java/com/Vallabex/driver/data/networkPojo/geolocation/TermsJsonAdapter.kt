/*
 * Converts Terms to and from a JSON object keyed description, main_text and secondary_text, which
 * map to fullAddress, mainAddress and secondaryAddress. fromJson fills locals through one String
 * adapter, skips other keys and then constructs Terms. toJson writes the three keys in that order
 * and throws on a null Terms.
 */
package com.Vallabex.driver.data.networkPojo.geolocation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TermsJsonAdapter(moshi: Moshi) : JsonAdapter<Terms>() {
  /**
   * Positions 0 to 2 in this list match the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "main_text",
      "secondary_text")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "fullAddress")

  override fun fromJson(reader: JsonReader): Terms {
    var fullAddress: String? = null
    var mainAddress: String? = null
    var secondaryAddress: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fullAddress = stringAdapter.fromJson(reader)
        1 -> mainAddress = stringAdapter.fromJson(reader)
        2 -> secondaryAddress = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the three keys may be missing or null; the matching property is then null, since
    // Terms accepts null for all three.
    return Terms(
        fullAddress = fullAddress,
        mainAddress = mainAddress,
        secondaryAddress = secondaryAddress
    )
  }

  override fun toJson(writer: JsonWriter, value: Terms?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value.fullAddress)
    writer.name("main_text")
    stringAdapter.toJson(writer, value.mainAddress)
    writer.name("secondary_text")
    stringAdapter.toJson(writer, value.secondaryAddress)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Terms)"
}
