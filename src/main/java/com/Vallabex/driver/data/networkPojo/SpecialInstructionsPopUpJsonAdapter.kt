/*
 * Reads and writes SpecialInstructionsPopUp as a JSON object with six keys, and hands each value
 * to a Moshi adapter obtained once in the constructor. fromJson matches names by index against
 * options, so the options list must stay in the same order as the when branches. Only data goes
 * through the constructor. The other five properties are assigned afterwards, and only when their
 * key was seen, so a missing key leaves the object's own value alone while an explicit null
 * overwrites it. toJson writes all six keys in a fixed order.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SpecialInstructionsPopUpJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpecialInstructionsPopUp>() {
  /**
   * Each name's position here is the branch number selectName returns below, e.g. "status" is 4;
   * reordering one without the other sends values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "flag", "message", "status", "statusCode")

  private val nullableListOfDataPopUPAdapter: JsonAdapter<List<DataPopUP>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DataPopUP::class.java), emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  /**
   * This adapter is shared by flag, status and statusCode; javaObjectType gives the boxed Integer,
   * so a JSON null reads as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "flag")

  override fun toString(): String = "GeneratedJsonAdapter(SpecialInstructionsPopUp)"

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun fromJson(reader: JsonReader): SpecialInstructionsPopUp {
    var data: List<DataPopUP>? = null
    var error: String? = null
    var flag: Int? = null
    var message: String? = null
    var status: Int? = null
    var statusCode: Int? = null
    // flag0 to flag4 record whether error, flag, message, status and statusCode were present,
    // because a null local alone cannot tell an absent key from an explicit null.
    var flag0: Boolean = false
    var flag1: Boolean = false
    var flag2: Boolean = false
    var flag3: Boolean = false
    var flag4: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableListOfDataPopUPAdapter.fromJson(reader)
        1 -> {
          error = nullableStringAdapter.fromJson(reader)
          flag0 = true
        }
        2 -> {
          flag = nullableIntAdapter.fromJson(reader)
          flag1 = true
        }
        3 -> {
          message = nullableStringAdapter.fromJson(reader)
          flag2 = true
        }
        4 -> {
          status = nullableIntAdapter.fromJson(reader)
          flag3 = true
        }
        5 -> {
          statusCode = nullableIntAdapter.fromJson(reader)
          flag4 = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value must be skipped so the reader is positioned at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // data is passed even when its key was absent, in which case it is null.
    val result = SpecialInstructionsPopUp(
        data = data
    )
    if (flag0) {
      result.error = error
    }
    if (flag1) {
      result.flag = flag
    }
    if (flag2) {
      result.message = message
    }
    if (flag3) {
      result.status = status
    }
    if (flag4) {
      result.statusCode = statusCode
    }
    return result
  }

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun toJson(writer: JsonWriter, value_: SpecialInstructionsPopUp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including those whose value is null; whether a null pair reaches the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("data")
    nullableListOfDataPopUPAdapter.toJson(writer, value_.data)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.name("flag")
    nullableIntAdapter.toJson(writer, value_.flag)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("statusCode")
    nullableIntAdapter.toJson(writer, value_.statusCode)
    writer.endObject()
  }
}
