/*
 * Reads and writes NearbyRequestAcceptReqBody as a JSON object through Moshi's streaming API,
 * using three shared delegate adapters for nullable String, Int and Double values. fromJson
 * matches each key against a fixed options table, keeps the value in a local and builds the body
 * once the object closes. toJson emits all seven keys in the same order.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NearbyRequestAcceptReqBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NearbyRequestAcceptReqBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("access_token",
      "driverId", "sessionId", "estimatedFare", "estimatedDiscountedFare", "fareFactor",
      "nearbyTrip")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "driverId")

  /**
   * Shared by estimatedFare, estimatedDiscountedFare and fareFactor; a JSON integer such as 12 is
   * read as 12.0.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "estimatedFare")

  override fun fromJson(reader: JsonReader): NearbyRequestAcceptReqBody {
    reader.beginObject()
    var accessToken: String? = null
    var driverId: Int? = null
    var sessionId: String? = null
    var estimatedFare: Double? = null
    var estimatedDiscountedFare: Double? = null
    var fareFactor: Double? = null
    var nearbyTrip: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // The unknown key is consumed together with its value, so the next hasNext and
          // selectName calls start at the following key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> accessToken = this.stringAdapter.fromJson(reader)
        1 -> driverId = this.integerAdapter.fromJson(reader)
        2 -> sessionId = this.stringAdapter.fromJson(reader)
        3 -> estimatedFare = this.doubleAdapter.fromJson(reader)
        4 -> estimatedDiscountedFare = this.doubleAdapter.fromJson(reader)
        5 -> fareFactor = this.doubleAdapter.fromJson(reader)
        6 -> nearbyTrip = this.integerAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    return NearbyRequestAcceptReqBody(
        accessToken = accessToken,
        driverId = driverId,
        sessionId = sessionId,
        estimatedFare = estimatedFare,
        estimatedDiscountedFare = estimatedDiscountedFare,
        fareFactor = fareFactor,
        nearbyTrip = nearbyTrip
    )
  }

  override fun toJson(writer: JsonWriter, value: NearbyRequestAcceptReqBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nullable fields go to their adapters unchanged, so a missing fare is written as a JSON null,
    // subject to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("access_token")
    this.stringAdapter.toJson(writer, value.accessToken)
    writer.name("driverId")
    this.integerAdapter.toJson(writer, value.driverId)
    writer.name("sessionId")
    this.stringAdapter.toJson(writer, value.sessionId)
    writer.name("estimatedFare")
    this.doubleAdapter.toJson(writer, value.estimatedFare)
    writer.name("estimatedDiscountedFare")
    this.doubleAdapter.toJson(writer, value.estimatedDiscountedFare)
    writer.name("fareFactor")
    this.doubleAdapter.toJson(writer, value.fareFactor)
    writer.name("nearbyTrip")
    this.integerAdapter.toJson(writer, value.nearbyTrip)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(NearbyRequestAcceptReqBody)"
}
