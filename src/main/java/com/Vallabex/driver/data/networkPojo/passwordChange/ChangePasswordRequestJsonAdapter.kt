/*
 * Converts ChangePasswordRequest to and from a JSON object whose three string keys are all
 * required. fromJson reads the keys in any order into locals and skips unknown ones. It constructs
 * the object only after that, so a missing key is reported once the whole object has been
 * consumed. toJson writes the same three keys in a fixed order.
 */
package com.Vallabex.driver.data.networkPojo.passwordChange

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePasswordRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "password",
      "password_change_token")

  /**
   * One String adapter serves all three keys; the "accessToken" argument is the name used in error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  override fun fromJson(reader: JsonReader): ChangePasswordRequest {
    var accessToken: String? = null
    var password: String? = null
    var passwordChangeToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three keys throws JsonDataException here. A repeated key
        // overwrites the earlier value.
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
            "access_token", reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        2 -> passwordChangeToken = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("passwordChangeToken", "password_change_token", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so missingProperty throws for the first
    // missing one in parameter order.
    return ChangePasswordRequest(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token",
            reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        passwordChangeToken = passwordChangeToken ?: throw
            Util.missingProperty("passwordChangeToken", "password_change_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ChangePasswordRequest?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("password_change_token")
    stringAdapter.toJson(writer, value.passwordChangeToken)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ChangePasswordRequest").append(')')
    }
}
