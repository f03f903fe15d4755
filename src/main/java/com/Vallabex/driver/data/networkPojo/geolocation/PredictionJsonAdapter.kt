/*
 * Reads and writes a Prediction as a JSON object with the keys place_id, provider_id,
 * provider_type and terms. fromJson copies each recognized value into a local and skips any other
 * key. It builds the Prediction once the object closes, and hands the nested terms object to the
 * Terms adapter that Moshi supplies. toJson writes the same four keys in a fixed order and throws
 * on a null Prediction.
 */
package com.Vallabex.driver.data.networkPojo.geolocation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PredictionJsonAdapter(moshi: Moshi) : JsonAdapter<Prediction>() {
  /**
   * selectName returns the position of the matched key in this list, so this order must match the
   * numbered branches in fromJson; an unmatched key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("place_id", "provider_id",
      "provider_type", "terms")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "placeId")

  private val termsAdapter: JsonAdapter<Terms> = moshi.adapter(Terms::class.java, emptySet(),
      "terms")

  override fun fromJson(reader: JsonReader): Prediction {
    var placeId: String? = null
    var providerId: String? = null
    var providerType: String? = null
    var terms: Terms? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> placeId = stringAdapter.fromJson(reader)
        1 -> providerId = stringAdapter.fromJson(reader)
        2 -> providerType = stringAdapter.fromJson(reader)
        3 -> terms = termsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input leaves its field null, and a key that appears twice keeps its
    // later value.
    return Prediction(
        placeId = placeId,
        providerId = providerId,
        providerType = providerType,
        terms = terms
    )
  }

  override fun toJson(writer: JsonWriter, value: Prediction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("place_id")
    stringAdapter.toJson(writer, value.placeId)
    writer.name("provider_id")
    stringAdapter.toJson(writer, value.providerId)
    writer.name("provider_type")
    stringAdapter.toJson(writer, value.providerType)
    writer.name("terms")
    termsAdapter.toJson(writer, value.terms)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Prediction)"
}
