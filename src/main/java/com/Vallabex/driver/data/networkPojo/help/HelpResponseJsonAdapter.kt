package com.Vallabex.driver.data.networkPojo.help

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The JSON key data maps to webData and link to link. Either may be absent and then stays null.
 * The envelope's keys (error, flag, message, status, statusCode, code) set the inherited fields.
 */
class HelpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HelpResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "link", "error", "flag", "message",
      "status", "statusCode", "code")

  /**
   * One adapter serves every String field; the name argument refers only to webData.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "webData")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "flag")

  override fun fromJson(reader: JsonReader): HelpResponse {
    var webData: String? = null
    var link: String? = null
    var error: String? = null
    var flag: Int? = null
    var message: String? = null
    var status: Int? = null
    var statusCode: Int? = null
    var code: Int? = null
    // Inherited envelope fields are assigned after construction, and only when their key was read.
    var errorSet = false
    var flagSet = false
    var messageSet = false
    var statusSet = false
    var statusCodeSet = false
    var codeSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> webData = stringAdapter.fromJson(reader)
        1 -> link = stringAdapter.fromJson(reader)
        2 -> {
          error = stringAdapter.fromJson(reader)
          errorSet = true
        }
        3 -> {
          flag = nullableIntAdapter.fromJson(reader)
          flagSet = true
        }
        4 -> {
          message = stringAdapter.fromJson(reader)
          messageSet = true
        }
        5 -> {
          status = nullableIntAdapter.fromJson(reader)
          statusSet = true
        }
        6 -> {
          statusCode = nullableIntAdapter.fromJson(reader)
          statusCodeSet = true
        }
        7 -> {
          code = nullableIntAdapter.fromJson(reader)
          codeSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result_ = HelpResponse(
        webData = webData,
        link = link
    )
    if (errorSet) result_.error = error
    if (flagSet) result_.flag = flag
    if (messageSet) result_.message = message
    if (statusSet) result_.status = status
    if (statusCodeSet) result_.statusCode = statusCode
    if (codeSet) result_.code = code
    return result_
  }

  /**
   * Every key is always written, with JSON null for a null property.
   */
  override fun toJson(writer: JsonWriter, value: HelpResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    stringAdapter.toJson(writer, value.webData)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.name("error")
    stringAdapter.toJson(writer, value.error)
    writer.name("flag")
    nullableIntAdapter.toJson(writer, value.flag)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value.status)
    writer.name("statusCode")
    nullableIntAdapter.toJson(writer, value.statusCode)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value.code)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HelpResponse)"
}
