/*
 * Converts StartReqBody to and from JSON, where all five keys are required strings. fromJson
 * collects each value into a nullable local while reading, then builds the object after the
 * closing brace is consumed, so a missing key is only found at the end. toJson writes the five
 * keys in the same order as the options list.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StartReqBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StartReqBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "engagement_id",
      "customer_id", "pickup_latitude", "pickup_longitude")

  /**
   * One String adapter serves all five fields because they all have the same type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "access_token")

  override fun toString(): String = "GeneratedJsonAdapter(StartReqBody)"

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun fromJson(reader: JsonReader): StartReqBody {
    var accessToken: String? = null
    var engagementId: String? = null
    var customerId: String? = null
    var pickupLatitude: String? = null
    var pickupLongitude: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with the exception Util.unexpectedNull builds, which
        // names the key and the reader's path. If a key repeats, the last value wins.
        0 -> accessToken = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("access_token", "access_token", reader)
        1 -> engagementId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("engagement_id", "engagement_id", reader)
        2 -> customerId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("customer_id", "customer_id", reader)
        3 -> pickupLatitude = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("pickup_latitude", "pickup_latitude", reader)
        4 -> pickupLongitude = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("pickup_longitude", "pickup_longitude", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any local still null here means its key never appeared. The first such key in argument order
    // raises the missingProperty error; e.g. a body lacking customer_id and pickup_latitude fails
    // on customer_id.
    return StartReqBody(
        access_token = accessToken ?: throw Util.missingProperty("access_token", "access_token",
            reader),
        engagement_id = engagementId ?: throw Util.missingProperty("engagement_id", "engagement_id",
            reader),
        customer_id = customerId ?: throw Util.missingProperty("customer_id", "customer_id", reader),
        pickup_latitude = pickupLatitude ?: throw Util.missingProperty("pickup_latitude",
            "pickup_latitude", reader),
        pickup_longitude = pickupLongitude ?: throw Util.missingProperty("pickup_longitude",
            "pickup_longitude", reader)
    )
  }

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun toJson(writer: JsonWriter, value_: StartReqBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five values are non-null, so every key is always written with a string.
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.access_token)
    writer.name("engagement_id")
    stringAdapter.toJson(writer, value_.engagement_id)
    writer.name("customer_id")
    stringAdapter.toJson(writer, value_.customer_id)
    writer.name("pickup_latitude")
    stringAdapter.toJson(writer, value_.pickup_latitude)
    writer.name("pickup_longitude")
    stringAdapter.toJson(writer, value_.pickup_longitude)
    writer.endObject()
  }
}
