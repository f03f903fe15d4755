/*
 * Converts VerifyPassResponse to and from JSON. Only passwordChangeToken goes through the
 * constructor; the other five values are assigned afterwards as properties. A modified_ flag for
 * each property records whether its key appeared at all. As a result, an absent key keeps whatever
 * value the object starts with, while a key present with null overwrites it with null. toJson
 * writes all six keys every time.
 */
package com.Vallabex.driver.data.networkPojo.passwordChange

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifyPassResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyPassResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("password_change_token", "error",
      "flag", "message", "status", "statusCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "passwordChangeToken")

  /**
   * Boxed Integer adapter, so flag, status and statusCode accept a JSON null; all three share it.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "flag")

  override fun fromJson(reader: JsonReader): VerifyPassResponse {
    var passwordChangeToken: String? = null
    var error: String? = null
    var modified_error: Boolean = false
    var flag: Int? = null
    var modified_flag: Boolean = false
    var message: String? = null
    var modified_message: Boolean = false
    var status: Int? = null
    var modified_status: Boolean = false
    var statusCode: Int? = null
    var modified_statusCode: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No modified_ flag here: passwordChangeToken is a constructor argument, so an absent key
        // and a JSON null both pass null.
        0 -> passwordChangeToken = stringAdapter.fromJson(reader)
        1 -> {
          error = stringAdapter.fromJson(reader)
          modified_error = true
        }
        2 -> {
          flag = integerAdapter.fromJson(reader)
          modified_flag = true
        }
        3 -> {
          message = stringAdapter.fromJson(reader)
          modified_message = true
        }
        4 -> {
          status = integerAdapter.fromJson(reader)
          modified_status = true
        }
        5 -> {
          statusCode = integerAdapter.fromJson(reader)
          modified_statusCode = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: for {"status": 1}, only modified_status is set. status becomes 1, and error, flag,
    // message and statusCode keep the values VerifyPassResponse gives them.
    return VerifyPassResponse(
        passwordChangeToken = passwordChangeToken
    ).apply {
      if (modified_error) {
        this.error = error
      }
      if (modified_flag) {
        this.flag = flag
      }
      if (modified_message) {
        this.message = message
      }
      if (modified_status) {
        this.status = status
      }
      if (modified_statusCode) {
        this.statusCode = statusCode
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: VerifyPassResponse?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    // Keys are written in the same order as the options list, whichever of them were present when
    // the object was read.
    writer.name("password_change_token")
    stringAdapter.toJson(writer, value.passwordChangeToken)
    writer.name("error")
    stringAdapter.toJson(writer, value.error)
    writer.name("flag")
    integerAdapter.toJson(writer, value.flag)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("status")
    integerAdapter.toJson(writer, value.status)
    writer.name("statusCode")
    integerAdapter.toJson(writer, value.statusCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("VerifyPassResponse").append(')')
    }
}
