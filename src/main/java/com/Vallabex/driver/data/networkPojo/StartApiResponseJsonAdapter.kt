/*
 * Converts StartApiResponse to and from JSON. fromJson reads the four constructor properties and
 * the five inherited ones in one pass. It tracks the constructor properties with bits in mask0 and
 * the inherited ones with boolean flags. After the object ends it builds the instance through the
 * primary constructor, or, when a constructor key was missing, through the Kotlin defaults
 * constructor found by reflection and cached in constructorRef. It then assigns the inherited
 * fields that were present, and toJson writes all nine keys in a fixed order.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StartApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StartApiResponse>() {
  /**
   * Indices 0 to 3 are constructor properties and 4 to 8 are inherited ones; the when branches
   * below rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("log", "manual_destination_latitude", "manual_destination_longitude", "manual_destination_address", "error", "flag", "message", "status", "statusCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "log")

  /**
   * This adapter serves both coordinates; the boxed Double type lets a JSON null become null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "manualDestinationLatitude")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "flag")

  @Volatile
  private var constructorRef: Constructor<StartApiResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(StartApiResponse)"

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun fromJson(reader: JsonReader): StartApiResponse {
    var log: String? = null
    var manualDestinationLatitude: Double? = null
    var manualDestinationLongitude: Double? = null
    var manualDestinationAddress: String? = null
    var error: String? = null
    var flag: Int? = null
    var message: String? = null
    var status: Int? = null
    var statusCode: Int? = null
    var flag0: Boolean = false
    var flag1: Boolean = false
    var flag2: Boolean = false
    var flag3: Boolean = false
    var flag4: Boolean = false
    // mask0 starts with every bit set, and each constructor key that is seen clears its own bit,
    // from bit 0 for log to bit 3 for the address.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          log = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          manualDestinationLatitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          manualDestinationLongitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          manualDestinationAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          error = nullableStringAdapter.fromJson(reader)
          flag0 = true
        }
        5 -> {
          flag = nullableIntAdapter.fromJson(reader)
          flag1 = true
        }
        6 -> {
          message = nullableStringAdapter.fromJson(reader)
          flag2 = true
        }
        7 -> {
          status = nullableIntAdapter.fromJson(reader)
          flag3 = true
        }
        8 -> {
          statusCode = nullableIntAdapter.fromJson(reader)
          flag4 = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All constructor properties present: call it directly; otherwise use the defaults constructor.
    val result: StartApiResponse = if (mask0 == 0xfffffff0.toInt()) {
      StartApiResponse(
          log = log,
          manualDestinationLatitude = manualDestinationLatitude,
          manualDestinationLongitude = manualDestinationLongitude,
          manualDestinationAddress = manualDestinationAddress
      )
    } else {
      // Example: JSON with only "log" clears bit 0 alone and leaves bits 1 to 3 set, so the
      // defaults constructor uses 0.0, 0.0 and null for the coordinates and the address. The
      // listed parameter types must match the constructor's declared order, with the primitive int
      // for the mask and the marker last.
      val localConstructor: Constructor<StartApiResponse> = this.constructorRef ?:
          StartApiResponse::class.java.getDeclaredConstructor(
          String::class.java,
          Double::class.javaObjectType,
          Double::class.javaObjectType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter.
      localConstructor.newInstance(log, manualDestinationLatitude, manualDestinationLongitude,
          manualDestinationAddress, mask0, null)
    }
    // These assignments run after construction because these fields are not constructor
    // parameters; a missing key keeps whatever value the instance already holds.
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
  override fun toJson(writer: JsonWriter, value_: StartApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine keys are written, nulls included; whether a null pair reaches the output depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("log")
    nullableStringAdapter.toJson(writer, value_.log)
    writer.name("manual_destination_latitude")
    nullableDoubleAdapter.toJson(writer, value_.manualDestinationLatitude)
    writer.name("manual_destination_longitude")
    nullableDoubleAdapter.toJson(writer, value_.manualDestinationLongitude)
    writer.name("manual_destination_address")
    nullableStringAdapter.toJson(writer, value_.manualDestinationAddress)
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
