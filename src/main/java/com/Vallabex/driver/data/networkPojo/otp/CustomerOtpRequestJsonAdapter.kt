/*
 * Converts CustomerOtpRequest to and from its snake_case JSON object. fromJson reads keys in any
 * order and uses a bit mask to record which of the three defaulted parameters were present. If all
 * three appeared, it calls the constructor directly. Otherwise it calls, through reflection, the
 * Kotlin constructor that takes the mask and fills in defaults, and caches that constructor after
 * the first lookup. toJson writes all twelve keys in declaration order.
 */
package com.Vallabex.driver.data.networkPojo.otp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerOtpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerOtpRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "phone_number",
      "user_id", "user_name", "user_email", "pickup_latitude", "pickup_longitude",
      "manual_destination_latitude", "manual_destination_longitude", "manual_destination_address",
      "pickup_address", "count")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  /**
   * Uses the boxed Double type, so the four coordinates accept JSON null and stay null when
   * absent.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "currentLat")

  /**
   * Kept apart from stringAdapter because pickupLocation is non-null; a null result is rejected in
   * fromJson instead of being stored.
   */
  private val pickupLocationAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "pickupLocation")

  private val countAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "count")

  @Volatile
  private var constructorRef: Constructor<CustomerOtpRequest>? = null

  override fun fromJson(reader: JsonReader): CustomerOtpRequest {
    var accessToken: String? = null
    var phoneNumber: String? = null
    var userId: String? = null
    var userName: String? = null
    var userEmail: String? = null
    var currentLat: Double? = null
    var currentLon: Double? = null
    var destinationLat: Double? = null
    var destinationLon: Double? = null
    var destinationLocation: String? = null
    var pickupLocation: String? = null
    // Starts at 0 so that a non-null value reaches the primitive int slot of the reflected
    // constructor when the key is absent; the set mask bit then selects the default.
    var count: Int? = 0
    // A set bit means the parameter falls back to its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accessToken = stringAdapter.fromJson(reader)
        1 -> phoneNumber = stringAdapter.fromJson(reader)
        2 -> userId = stringAdapter.fromJson(reader)
        3 -> userName = stringAdapter.fromJson(reader)
        4 -> userEmail = stringAdapter.fromJson(reader)
        5 -> currentLat = doubleAdapter.fromJson(reader)
        6 -> currentLon = doubleAdapter.fromJson(reader)
        7 -> destinationLat = doubleAdapter.fromJson(reader)
        8 -> destinationLon = doubleAdapter.fromJson(reader)
        9 -> {
          destinationLocation = stringAdapter.fromJson(reader)
          // Clears bit 9 (0x200), the position of destinationLocation, to mark it as supplied; an
          // explicit JSON null stays null and is not replaced by "Your Location".
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // A JSON null here throws a JsonDataException that names both the property and the key;
          // otherwise bit 10 (0x400) is cleared.
          pickupLocation = pickupLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickupLocation", "pickup_address", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          // count follows the same null rule, and bit 11 (0x800) is cleared after it is read.
          count = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
              "count", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff1ff is -1 with bits 9, 10 and 11 cleared, which means all three defaulted keys were
    // read. Input holding only pickup_address leaves 0xfffffbff and takes the reflective branch.
    return if (mask0 == 0xfffff1ff.toInt()) {
      @Suppress("UNCHECKED_CAST")
      CustomerOtpRequest(
          accessToken = accessToken,
          phoneNumber = phoneNumber,
          userId = userId,
          userName = userName,
          userEmail = userEmail,
          currentLat = currentLat,
          currentLon = currentLon,
          destinationLat = destinationLat,
          destinationLon = destinationLon,
          destinationLocation = destinationLocation,
          pickupLocation = pickupLocation as kotlin.String,
          count = count!!
      )
    } else {
      // The synthetic constructor takes the twelve parameters, then the int mask and a
      // DefaultConstructorMarker, so this signature must follow the data class's parameter types
      // and order exactly.
      val localConstructor: Constructor<CustomerOtpRequest> = constructorRef ?:
          CustomerOtpRequest::class.java.getDeclaredConstructor(String::class.java, 
          String::class.java, String::class.java, String::class.java, String::class.java,
          Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // With mask 0xfffffbff, bits 9 and 11 stay set, so destinationLocation becomes "Your
      // Location" and count becomes 0 whatever is passed in those slots; the trailing null fills
      // the marker slot.
      localConstructor.newInstance(
          accessToken,
          phoneNumber,
          userId,
          userName,
          userEmail,
          currentLat,
          currentLon,
          destinationLat,
          destinationLon,
          destinationLocation,
          pickupLocation,
          count,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CustomerOtpRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("user_name")
    stringAdapter.toJson(writer, value.userName)
    writer.name("user_email")
    stringAdapter.toJson(writer, value.userEmail)
    writer.name("pickup_latitude")
    doubleAdapter.toJson(writer, value.currentLat)
    writer.name("pickup_longitude")
    doubleAdapter.toJson(writer, value.currentLon)
    writer.name("manual_destination_latitude")
    doubleAdapter.toJson(writer, value.destinationLat)
    writer.name("manual_destination_longitude")
    doubleAdapter.toJson(writer, value.destinationLon)
    writer.name("manual_destination_address")
    stringAdapter.toJson(writer, value.destinationLocation)
    writer.name("pickup_address")
    pickupLocationAdapter.toJson(writer, value.pickupLocation)
    writer.name("count")
    countAdapter.toJson(writer, value.count)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CustomerOtpRequest)"
}
