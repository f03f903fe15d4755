/*
 * Converts ArriveReqBody to and from JSON, treating all three keys as required and non-null.
 * fromJson collects values in any key order, skips unknown keys, and throws once the object ends
 * if any key never appeared. toJson always writes the three keys in a fixed order.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArriveReqBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ArriveReqBody>() {

    private val options: JsonReader.Options =
      JsonReader.Options.of("access_token", "pool_ride", "engagement_id")

    private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "access_token")

    /**
     * Shared by pool_ride and engagement_id.
     */
    private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "pool_ride")

    override fun fromJson(reader: JsonReader): ArriveReqBody {
      var accessToken: String? = null
      var poolRide: Int? = null
      var engagementId: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // An explicit null fails at once with unexpectedNull, distinct from the missingProperty
          // thrown after the loop when the key is absent.
          0 ->
              accessToken = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("access_token", "access_token", reader)
          1 ->
              poolRide = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("pool_ride", "pool_ride", reader)
          2 ->
              engagementId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("engagement_id", "engagement_id", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Each ?: fires only for a key that never appeared; for example,
      // {"access_token":"t","pool_ride":0} throws missingProperty for engagement_id.
      return ArriveReqBody(
          access_token = accessToken ?: throw Util.missingProperty("access_token", "access_token", reader),
          pool_ride = poolRide ?: throw Util.missingProperty("pool_ride", "pool_ride", reader),
          engagement_id = engagementId ?: throw Util.missingProperty("engagement_id", "engagement_id", reader)
      )
    }

    override fun toJson(writer: JsonWriter, value: ArriveReqBody?) {
      // Null is refused rather than written; callers wanting null output use nullSafe().
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("access_token")
      stringAdapter.toJson(writer, value.access_token)
      writer.name("pool_ride")
      intAdapter.toJson(writer, value.pool_ride)
      writer.name("engagement_id")
      intAdapter.toJson(writer, value.engagement_id)
      writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArriveReqBody)"
}
