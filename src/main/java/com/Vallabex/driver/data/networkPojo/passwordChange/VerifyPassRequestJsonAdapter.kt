/*
 * Converts VerifyPassRequest to and from JSON with the keys password and access_token. fromJson
 * collects both in any order, skips unknown keys and requires only password. toJson writes both
 * keys.
 */
package com.Vallabex.driver.data.networkPojo.passwordChange

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyPassRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyPassRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("password", "access_token")

  private val passwordAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "password")

  private val accessTokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "accessToken")

  override fun fromJson(reader: JsonReader): VerifyPassRequest {
    var password: String? = null
    var accessToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> password = passwordAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        // No null check here, so a JSON null and an absent key both leave accessToken null.
        1 -> accessToken = accessTokenAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing password throws here even if access_token was read, and only after the whole
    // object has been consumed.
    return VerifyPassRequest(
        password = password ?: throw Util.missingProperty("password", "password", reader),
        accessToken = accessToken
    )
  }

  override fun toJson(writer: JsonWriter, value: VerifyPassRequest?) {
    // Rejects a null value with IllegalArgumentException; callers that need null output must wrap
    // the adapter with nullSafe().
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("password")
    passwordAdapter.toJson(writer, value.password)
    writer.name("access_token")
    accessTokenAdapter.toJson(writer, value.accessToken)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("VerifyPassRequest").append(')')
    }
}
