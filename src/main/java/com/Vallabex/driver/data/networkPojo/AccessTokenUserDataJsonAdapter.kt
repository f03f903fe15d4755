/*
 * Converts AccessTokenUserData to and from a JSON object through one delegate adapter per value
 * type, all obtained from the Moshi instance at construction. fromJson matches each key against a
 * fixed options table, stores the decoded value in a local and clears that key's bit in a mask. It
 * then builds the object directly when every key was seen, or otherwise through the Kotlin
 * defaults constructor, which is cached after the first lookup. toJson writes the sixteen keys
 * back in the same order.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AccessTokenUserDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccessTokenUserData>() {
  /**
   * Order matters: selectName returns a key's index in this table, and that index picks both the
   * when branch and the mask bit it clears, in the same order as the constructor parameters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "can_schedule",
      "can_change_location", "is_available", "user_rating", "phone_no", "walk_in_driver_type",
      "penalty_amount", "user_name", "user_image", "referral_code", "user_email", "driver_type",
      "driver_id", "fare_details", "current_user_status")

  /**
   * One adapter serves all seven String fields, just as integerAdapter serves all seven Int
   * fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "canSchedule")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "penaltyAmount")

  /**
   * Decodes fare_details through a parameterized List type, which hands each element to the
   * adapter Moshi provides for FareDetail.
   */
  private val fareDetailsListAdapter: JsonAdapter<List<FareDetail>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FareDetail::class.java),
      emptySet(), "fare_details")

  @Volatile
  private var constructorRef: Constructor<AccessTokenUserData>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AccessTokenUserData").append(')') }

  override fun fromJson(reader: JsonReader): AccessTokenUserData {
    var accessToken: String? = null
    var canSchedule: Int? = null
    var canChangeLocation: Int? = null
    var isAvailable: Int? = null
    var userRating: String? = null
    var phoneNo: String? = null
    var walkInDriverType: Int? = null
    var penaltyAmount: Double? = null
    var userName: String? = null
    var userImage: String? = null
    var referralCode: String? = null
    var userEmail: String? = null
    var driverType: Int? = null
    var driverId: Int? = null
    var fareDetails: List<FareDetail>? = null
    var currentUserStatus: Int? = null
    // The mask starts with all 32 bits set, and each key read clears bit i, where i is its options
    // index. For example, a body with only access_token and driver_id leaves 0xffffdffe, so the
    // other fourteen parameters take their Kotlin defaults, giving is_available 1 and phone_no
    // null.
    var `_mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null still counts as present: the field becomes null and its bit is
      // cleared, so "can_schedule": null yields null, not the default 0. A repeated key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, including any nested object or array.
          reader.skipValue()
        }
        0 -> {
          accessToken = stringAdapter.fromJson(reader)
          `_mask0` = `_mask0` and (1 shl 0).inv()
        }
        1 -> {
          canSchedule = integerAdapter.fromJson(reader)
          `_mask0` = `_mask0` and (1 shl 1).inv()
        }
        2 -> {
          canChangeLocation = integerAdapter.fromJson(reader)
          `_mask0` = `_mask0` and (1 shl 2).inv()
        }
        3 -> {
          isAvailable = integerAdapter.fromJson(reader)
          `_mask0` = `_mask0` and (1 shl 3).inv()
        }
        4 -> {
          userRating = stringAdapter.fromJson(reader)
          `_mask0` = `_mask0` and (1 shl 4).inv()
        }
        5 -> {
          phoneNo = stringAdapter.fromJson(reader)
          `_mask0` = `_mask0` and (1 shl 5).inv()
        }
        6 -> {
          walkInDriverType = integerAdapter.fromJson(reader)
          `_mask0` = `_mask0` and (1 shl 6).inv()
        }
        7 -> {
          penaltyAmount = doubleAdapter.fromJson(reader)
          `_mask0` = `_mask0` and (1 shl 7).inv()
        }
        8 -> {
          userName = stringAdapter.fromJson(reader)
          `_mask0` = `_mask0` and (1 shl 8).inv()
        }
        9 -> {
          userImage = stringAdapter.fromJson(reader)
          `_mask0` = `_mask0` and (1 shl 9).inv()
        }
        10 -> {
          referralCode = stringAdapter.fromJson(reader)
          `_mask0` = `_mask0` and (1 shl 10).inv()
        }
        11 -> {
          userEmail = stringAdapter.fromJson(reader)
          `_mask0` = `_mask0` and (1 shl 11).inv()
        }
        12 -> {
          driverType = integerAdapter.fromJson(reader)
          `_mask0` = `_mask0` and (1 shl 12).inv()
        }
        13 -> {
          driverId = integerAdapter.fromJson(reader)
          `_mask0` = `_mask0` and (1 shl 13).inv()
        }
        14 -> {
          fareDetails = fareDetailsListAdapter.fromJson(reader)
          `_mask0` = `_mask0` and (1 shl 14).inv()
        }
        15 -> {
          currentUserStatus = integerAdapter.fromJson(reader)
          `_mask0` = `_mask0` and (1 shl 15).inv()
        }
      }
    }
    reader.endObject()
    // 0xffff0000 means all sixteen low bits were cleared, so every key appeared, no default is
    // needed, and the ordinary constructor runs without reflection.
    return if (`_mask0` == 0xffff0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      AccessTokenUserData(
          accessToken = accessToken,
          canSchedule = canSchedule,
          canChangeLocation = canChangeLocation,
          isAvailable = isAvailable,
          userRating = userRating,
          phoneNo = phoneNo,
          walkInDriverType = walkInDriverType,
          penaltyAmount = penaltyAmount,
          userName = userName,
          userImage = userImage,
          referralCode = referralCode,
          userEmail = userEmail,
          driverType = driverType,
          driver_id = driverId,
          fare_details = fareDetails,
          current_user_status = currentUserStatus
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached)
      @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
      var localConstructor: Constructor<AccessTokenUserData>? = this.constructorRef
      if (localConstructor == null) {
        // The argument list mirrors the sixteen properties, then the primitive int mask and the
        // marker type of the defaults constructor; if the data class's properties change, this
        // list must change with them or the lookup throws NoSuchMethodException.
        localConstructor = AccessTokenUserData::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            String::class.java, String::class.java, Int::class.javaObjectType,
            Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
            List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Passing the mask makes the constructor substitute the default for each parameter whose bit
      // is still set; the trailing null fills the marker slot.
      localConstructor.newInstance(
      accessToken,
      canSchedule,
      canChangeLocation,
      isAvailable,
      userRating,
      phoneNo,
      walkInDriverType,
      penaltyAmount,
      userName,
      userImage,
      referralCode,
      userEmail,
      driverType,
      driverId,
      fareDetails,
      currentUserStatus,
      `_mask0`,
      null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AccessTokenUserData?) {
    // Only non-null values are accepted, and the check throws before anything is written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including those that only hold defaults; whether a null value still
    // emits its name depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("can_schedule")
    integerAdapter.toJson(writer, value_.canSchedule)
    writer.name("can_change_location")
    integerAdapter.toJson(writer, value_.canChangeLocation)
    writer.name("is_available")
    integerAdapter.toJson(writer, value_.isAvailable)
    writer.name("user_rating")
    stringAdapter.toJson(writer, value_.userRating)
    writer.name("phone_no")
    stringAdapter.toJson(writer, value_.phoneNo)
    writer.name("walk_in_driver_type")
    integerAdapter.toJson(writer, value_.walkInDriverType)
    writer.name("penalty_amount")
    doubleAdapter.toJson(writer, value_.penaltyAmount)
    writer.name("user_name")
    stringAdapter.toJson(writer, value_.userName)
    writer.name("user_image")
    stringAdapter.toJson(writer, value_.userImage)
    writer.name("referral_code")
    stringAdapter.toJson(writer, value_.referralCode)
    writer.name("user_email")
    stringAdapter.toJson(writer, value_.userEmail)
    writer.name("driver_type")
    integerAdapter.toJson(writer, value_.driverType)
    writer.name("driver_id")
    // The snake_case property is read directly, and the driverId alias is never serialized.
    integerAdapter.toJson(writer, value_.driver_id)
    writer.name("fare_details")
    fareDetailsListAdapter.toJson(writer, value_.fare_details)
    writer.name("current_user_status")
    integerAdapter.toJson(writer, value_.current_user_status)
    writer.endObject()
  }
}
