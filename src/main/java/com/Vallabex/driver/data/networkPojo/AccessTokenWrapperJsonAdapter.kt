/*
 * Reads and writes AccessTokenWrapper as a JSON object with eleven known keys. fromJson matches
 * each key by its index in options and decodes it with the adapter for its type. For every key it
 * reads, it clears one bit in an Int mask. When all eleven keys arrived it calls the primary
 * constructor directly; otherwise it goes through a cached reflective constructor that fills
 * defaults for the absent ones. toJson writes the same eleven keys in options order, so the
 * renames from isBlocked to blockedStatus and from caltaNo to nearByVisible hold in both
 * directions.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AccessTokenWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccessTokenWrapper>() {
  /**
   * Order matters: selectName returns the index of the matched name, so position i here must match
   * case i in fromJson. The JSON key "caltaNo" feeds the nearByVisible property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flag", "error", "message",
      "login", "status", "totalEarnings", "isBlocked", "blockedReason", "tip", "offlineReason",
      "caltaNo")

  /**
   * One instance decodes and encodes both flag and isBlocked.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "flag")

  /**
   * Shared by error, message and blockedReason.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "error")

  private val loginAdapter: JsonAdapter<Login?> = moshi.adapter(Login::class.java, emptySet(),
      "login")

  private val statusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(),
      "status")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "totalEarnings")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "tip")

  private val offlineReasonAdapter: JsonAdapter<OfflineReason?> =
      moshi.adapter(OfflineReason::class.java, emptySet(), "offlineReason")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "nearByVisible")

  /**
   * Starts null and is filled by the first fromJson call that misses a key, then reused. Volatile
   * makes the stored reference visible to other threads calling the same adapter.
   */
  @Volatile
  private var cachedConstructor: Constructor<AccessTokenWrapper>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AccessTokenWrapper)"

  /**
   * mask starts at -1, with every bit set, and bit i is cleared when the key at options index i is
   * read. Example: a body with only flag and tip clears bits 0 and 8, giving 0xFFFFFEFE.
   */
  override fun fromJson(reader: JsonReader): AccessTokenWrapper {
    var flag: Int? = null
    var error: String? = null
    var message: String? = null
    var login: Login? = null
    var status: Status? = null
    var totalEarnings: Float? = null
    var isBlocked: Int? = null
    var blockedReason: String? = null
    var tip: Double? = null
    var offlineReason: OfflineReason? = null
    var nearByVisible: Boolean? = null
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the options index of the current key, or -1 when the key matches none
      // of them.
      when (reader.selectName(this.options)) {
        0 -> {
          flag = this.integerAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null overrides the
          // constructor default. A repeated key simply overwrites the earlier value.
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          error = this.stringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          message = this.stringAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          login = this.loginAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          status = this.statusAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          totalEarnings = this.floatAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          isBlocked = this.integerAdapter.fromJson(reader)
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          blockedReason = this.stringAdapter.fromJson(reader)
          mask = mask and 0x00000080.inv()
        }
        8 -> {
          tip = this.doubleAdapter.fromJson(reader)
          mask = mask and 0x00000100.inv()
        }
        9 -> {
          offlineReason = this.offlineReasonAdapter.fromJson(reader)
          mask = mask and 0x00000200.inv()
        }
        10 -> {
          nearByVisible = this.booleanAdapter.fromJson(reader)
          mask = mask and 0x00000400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName leaves the value unread, so skipValue consumes it, nested objects or arrays
          // included. This keeps the next hasNext positioned on a key.
          reader.skipValue()
        }
      }
    }
    // Must pair with beginObject and fails if the reader is not at the end of this object.
    reader.endObject()
    // Only bits 0 through 10 are ever cleared, and bits 11 and up stay set from the starting -1.
    // So 0xFFFFF800 means all eleven keys were seen. A body missing only tip leaves bit 8 set,
    // giving 0xFFFFF900, and falls through to the reflective path.
    if (mask == 0xFFFFF800.toInt()) {
      // Every field was present in the JSON, so the primary constructor can be called directly
      @Suppress("UNCHECKED_CAST")
      return AccessTokenWrapper(
        flag = flag,
        error = error,
        message = message,
        login = login,
        status = status,
        totalEarnings = totalEarnings,
        blockedStatus = isBlocked,
        blockedReason = blockedReason,
        tip = tip,
        offlineReason = offlineReason,
        nearByVisible = nearByVisible
      )
    }

    // We have to use a constructor call
    val localConstructor: Constructor<AccessTokenWrapper> = this.cachedConstructor ?:
        AccessTokenWrapper::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        String::class.java, String::class.java, Login::class.java, Status::class.java,
        Float::class.javaObjectType, Int::class.javaObjectType, String::class.java,
        Double::class.javaObjectType, OfflineReason::class.java, Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.cachedConstructor = it
      }
    // Kotlin's default-argument constructor takes the eleven values, then the mask. Each bit still
    // set makes it use the declared default for that parameter in place of the null passed here.
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(
      flag,
      error,
      message,
      login,
      status,
      totalEarnings,
      isBlocked,
      blockedReason,
      tip,
      offlineReason,
      nearByVisible,
      mask,
      null
    )
  }

  /**
   * Rejects a null wrapper instead of writing JSON null. Each property is written through the same
   * adapter that fromJson uses for its key.
   */
  override fun toJson(writer: JsonWriter, value: AccessTokenWrapper?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flag")
    this.integerAdapter.toJson(writer, value.flag)
    writer.name("error")
    this.stringAdapter.toJson(writer, value.error)
    writer.name("message")
    this.stringAdapter.toJson(writer, value.message)
    writer.name("login")
    this.loginAdapter.toJson(writer, value.login)
    writer.name("status")
    this.statusAdapter.toJson(writer, value.status)
    writer.name("totalEarnings")
    this.floatAdapter.toJson(writer, value.totalEarnings)
    // The property names differ from the keys here, matching what options reads back.
    writer.name("isBlocked")
    this.integerAdapter.toJson(writer, value.blockedStatus)
    writer.name("blockedReason")
    this.stringAdapter.toJson(writer, value.blockedReason)
    writer.name("tip")
    this.doubleAdapter.toJson(writer, value.tip)
    writer.name("offlineReason")
    this.offlineReasonAdapter.toJson(writer, value.offlineReason)
    writer.name("caltaNo")
    this.booleanAdapter.toJson(writer, value.nearByVisible)
    writer.endObject()
  }
}
