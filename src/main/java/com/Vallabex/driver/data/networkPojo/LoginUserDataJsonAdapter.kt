/*
 * Converts LoginUserData to and from JSON by hand with Moshi's streaming reader and writer. Three
 * delegate adapters, built once in the constructor, handle the Int, String and FareDetail list
 * values. fromJson routes each key to one of them by its index in the options table and keeps each
 * value in a local until the object closes. toJson writes all thirteen keys back in the same fixed
 * order.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LoginUserDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginUserData>() {
  /**
   * The position of each name here is the index selectName returns, so it must stay in step with
   * the when branches in fromJson; moving a name without moving its branch would store that key's
   * value in the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "access_token", "user_name", "user_image", "phone_no", "lang", "referral_code",
      "is_available", "gcm_intent", "current_user_status", "fare_details",
      "exceptional_driver", "user_email")

  /**
   * One nullable Int adapter serves all five integer keys; the last argument is only the property
   * name Moshi reports in its errors.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "driverId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  /**
   * Built from a parameterized List<FareDetail> type, so each array element is decoded by whatever
   * adapter Moshi has for FareDetail.
   */
  private val fareDetailsAdapter: JsonAdapter<List<FareDetail>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FareDetail::class.java), emptySet(), "fareDetails")

  override fun fromJson(reader: JsonReader): LoginUserData {
    reader.beginObject()
    // Every local starts null, so a key that is absent from the JSON, or present with a JSON null,
    // yields a null property.
    var driverId: Int? = null
    var accessToken: String? = null
    var userName: String? = null
    var userImage: String? = null
    var phoneNo: String? = null
    var lang: String? = null
    var referralCode: String? = null
    var isAvailable: Int? = null
    var gcmIntent: Int? = null
    var currentUserStatus: Int? = null
    var fareDetails: List<FareDetail>? = null
    var exceptionalDriver: Int? = null
    var userEmail: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // -1 means a key outside the options table; both its name and its value are skipped, so
          // an unexpected field is ignored rather than failing the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> driverId = this.integerAdapter.fromJson(reader)
        1 -> accessToken = this.stringAdapter.fromJson(reader)
        2 -> userName = this.stringAdapter.fromJson(reader)
        3 -> userImage = this.stringAdapter.fromJson(reader)
        4 -> phoneNo = this.stringAdapter.fromJson(reader)
        5 -> lang = this.stringAdapter.fromJson(reader)
        6 -> referralCode = this.stringAdapter.fromJson(reader)
        7 -> isAvailable = this.integerAdapter.fromJson(reader)
        8 -> gcmIntent = this.integerAdapter.fromJson(reader)
        9 -> currentUserStatus = this.integerAdapter.fromJson(reader)
        10 -> fareDetails = this.fareDetailsAdapter.fromJson(reader)
        11 -> exceptionalDriver = this.integerAdapter.fromJson(reader)
        12 -> userEmail = this.stringAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    return LoginUserData(
        driverId = driverId,
        accessToken = accessToken,
        userName = userName,
        userImage = userImage,
        phoneNo = phoneNo,
        lang = lang,
        referralCode = referralCode,
        isAvailable = isAvailable,
        gcmIntent = gcmIntent,
        currentUserStatus = currentUserStatus,
        fareDetails = fareDetails,
        exceptionalDriver = exceptionalDriver,
        userEmail = userEmail
    )
  }

  override fun toJson(writer: JsonWriter, value: LoginUserData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null property is passed to its nullable adapter as a JSON null; whether the key then
    // appears depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    this.integerAdapter.toJson(writer, value.driverId)
    writer.name("access_token")
    this.stringAdapter.toJson(writer, value.accessToken)
    writer.name("user_name")
    this.stringAdapter.toJson(writer, value.userName)
    writer.name("user_image")
    this.stringAdapter.toJson(writer, value.userImage)
    writer.name("phone_no")
    this.stringAdapter.toJson(writer, value.phoneNo)
    writer.name("lang")
    this.stringAdapter.toJson(writer, value.lang)
    writer.name("referral_code")
    this.stringAdapter.toJson(writer, value.referralCode)
    writer.name("is_available")
    this.integerAdapter.toJson(writer, value.isAvailable)
    writer.name("gcm_intent")
    this.integerAdapter.toJson(writer, value.gcmIntent)
    writer.name("current_user_status")
    this.integerAdapter.toJson(writer, value.currentUserStatus)
    writer.name("fare_details")
    this.fareDetailsAdapter.toJson(writer, value.fareDetails)
    writer.name("exceptional_driver")
    this.integerAdapter.toJson(writer, value.exceptionalDriver)
    writer.name("user_email")
    this.stringAdapter.toJson(writer, value.userEmail)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LoginUserData)"
}
