/*
 * Decodes OfflineReason from JSON and tracks which keys were present in a bit mask. When both keys
 * appear, it calls the primary constructor. Otherwise it calls the Kotlin defaults constructor
 * through reflection and passes the mask, so unread parameters take their declared defaults.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfflineReasonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OfflineReason>() {
  private val options: JsonReader.Options = JsonReader.Options.of("repair", "fuel")

  @Volatile
  private var constructorRef: Constructor<OfflineReason>? = null

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "repair")

  override fun fromJson(reader: JsonReader): OfflineReason {
    reader.beginObject()
    var repair: Boolean? = null
    var fuel: Boolean? = null
    // A set bit marks a parameter that was not read and keeps its default value
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          repair = this.booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          fuel = this.booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Clearing both bit 0 and bit 1 gives 0xfffffffc. With only repair in the JSON, mask0 is
    // 0xfffffffe and bit 1 stays set, so the defaults constructor leaves fuel at its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return OfflineReason(
        repair = repair,
        fuel = fuel
      )
    }
    val localConstructor = this.constructorRef ?: OfflineReason::class.java.getDeclaredConstructor(
        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // The trailing null fills the marker parameter that sets the defaults constructor apart from
    // the primary one.
    return localConstructor.newInstance(repair, fuel, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: OfflineReason?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("repair")
    this.booleanAdapter.toJson(writer, value.repair)
    writer.name("fuel")
    this.booleanAdapter.toJson(writer, value.fuel)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OfflineReason)"
}
