/*
 * Converts Result to and from a JSON object keyed formatted_address, location, short_address and
 * place_name. fromJson accepts the keys in any order and sends the three string keys through one
 * shared String adapter. The location object goes through Moshi's Location adapter, and
 * unrecognized keys are skipped. toJson writes all four keys in that same order and throws on a
 * null Result.
 */
package com.Vallabex.driver.data.networkPojo.geolocation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {
  private val options: JsonReader.Options = JsonReader.Options.of("formatted_address", "location",
      "short_address", "place_name")

  /**
   * Serves formattedAddress, shortAddress and placeName alike, even though only formattedAddress
   * is the name passed here.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "formattedAddress")

  private val locationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
      emptySet(), "location")

  override fun fromJson(reader: JsonReader): Result {
    var formattedAddress: String? = null
    var location: Location? = null
    var shortAddress: String? = null
    var placeName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> formattedAddress = stringAdapter.fromJson(reader)
        1 -> location = locationAdapter.fromJson(reader)
        2 -> shortAddress = stringAdapter.fromJson(reader)
        3 -> placeName = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys leave their property null, so an empty object {} yields a Result with every
    // field null.
    return Result(
        formattedAddress = formattedAddress,
        location = location,
        shortAddress = shortAddress,
        placeName = placeName
    )
  }

  override fun toJson(writer: JsonWriter, value: Result?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formatted_address")
    stringAdapter.toJson(writer, value.formattedAddress)
    writer.name("location")
    locationAdapter.toJson(writer, value.location)
    writer.name("short_address")
    stringAdapter.toJson(writer, value.shortAddress)
    writer.name("place_name")
    stringAdapter.toJson(writer, value.placeName)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Result)"
}
