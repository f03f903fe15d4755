/*
 * Converts Destination to and from JSON with Moshi. fromJson reads the five known keys in any
 * order, skips any others, and then builds the object in one constructor call. toJson writes the
 * same five keys in a fixed order.
 */
package com.Vallabex.driver.data.networkPojo.prefDestination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DestinationJsonAdapter(moshi: Moshi) : JsonAdapter<Destination>() {
  /**
   * Positions in this list are the branch numbers in fromJson, from arrival_time at 0 to status at
   * 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("arrival_time",
      "destination_lat", "destination_long", "driver_id", "status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "arrivalTime")

  /**
   * Serves both latitude and longitude, and the boxed Double type allows a JSON null.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "destinationLat")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "driverId")

  override fun toString(): String = "GeneratedJsonAdapter(Destination)"

  override fun fromJson(reader: JsonReader): Destination {
    var arrivalTime: String? = null
    var destinationLat: Double? = null
    var destinationLong: Double? = null
    var driverId: Int? = null
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value, and keys that never appear stay null in the result.
      when (reader.selectName(options)) {
        0 -> arrivalTime = stringAdapter.fromJson(reader)
        1 -> destinationLat = doubleAdapter.fromJson(reader)
        2 -> destinationLong = doubleAdapter.fromJson(reader)
        3 -> driverId = nullableIntAdapter.fromJson(reader)
        4 -> status = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips an unrecognised value of any shape so the loop continues at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Destination(
        arrivalTime = arrivalTime,
        destinationLat = destinationLat,
        destinationLong = destinationLong,
        driverId = driverId,
        status = status
    )
  }

  /**
   * Throws on a null Destination instead of writing null, while nullable fields inside it are
   * passed through to the child adapters.
   */
  override fun toJson(writer: JsonWriter, value: Destination?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("arrival_time")
    stringAdapter.toJson(writer, value.arrivalTime)
    writer.name("destination_lat")
    doubleAdapter.toJson(writer, value.destinationLat)
    writer.name("destination_long")
    doubleAdapter.toJson(writer, value.destinationLong)
    writer.name("driver_id")
    nullableIntAdapter.toJson(writer, value.driverId)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
