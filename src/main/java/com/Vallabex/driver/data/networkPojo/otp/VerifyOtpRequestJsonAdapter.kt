/*
 * Converts the OTP verification request between JSON and VerifyOtpRequest. fromJson walks the
 * object once, storing each known key in a local and skipping unknown ones. It then builds the
 * object with the plain constructor, or, when current_address, accuracy or time_zone_offset was
 * absent, with a reflected constructor that fills in defaults. mask0 links those two steps, and
 * constructorRef keeps the reflected constructor across calls. toJson writes all seven keys in a
 * fixed order.
 */
package com.Vallabex.driver.data.networkPojo.otp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerifyOtpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyOtpRequest>() {
  /**
   * selectName returns an index into this list, and the when branches in fromJson match on it, so
   * adding or reordering a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "current_latitude",
      "current_longitude", "ride_otp", "current_address", "accuracy", "time_zone_offset")

  private val accessTokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "accessToken")

  /**
   * Used to read both current_latitude and current_longitude.
   */
  private val currentLatAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "currentLat")

  /**
   * Shared by ride_otp and the three optional string keys.
   */
  private val rideOtpAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "rideOtp")

  /**
   * Set the first time an optional key is absent, then reused; concurrent first calls may each
   * look the constructor up.
   */
  @Volatile
  private var constructorRef: Constructor<VerifyOtpRequest>? = null

  override fun fromJson(reader: JsonReader): VerifyOtpRequest {
    // Starts with every bit set. Reading current_address, accuracy and time_zone_offset clears
    // bits 4, 5 and 6, which match those parameters' positions in the constructor.
    var mask0 = -1
    var accessToken: String? = null
    var currentLat: Double? = null
    var currentLon: Double? = null
    var rideOtp: String? = null
    var pickupLocation: String? = null
    var accuracy: String? = null
    var timeZoneOffset: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check here, so a JSON null or an absent key leaves accessToken null.
        0 -> accessToken = accessTokenAdapter.fromJson(reader)
        1 -> {
          currentLat = currentLatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentLat", "current_latitude", reader)
        }
        2 -> {
          currentLon = currentLatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentLon", "current_longitude", reader)
        }
        3 -> {
          rideOtp = rideOtpAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rideOtp", "ride_otp", reader)
        }
        4 -> {
          pickupLocation = rideOtpAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickupLocation", "current_address", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          accuracy = rideOtpAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accuracy", "accuracy", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          timeZoneOffset = rideOtpAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeZoneOffset", "time_zone_offset", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds only when all three optional keys were read: -1 with bits 4, 5 and 6 cleared is
    // 0xffffff8f. In that case the casts below cannot fail, because each branch already rejected
    // null.
    return if (mask0 == 0xffffff8f.toInt()) {
      VerifyOtpRequest(
          accessToken = accessToken,
          currentLat = currentLat ?: throw
              Util.missingProperty("currentLat", "current_latitude", reader),
          currentLon = currentLon ?: throw
              Util.missingProperty("currentLon", "current_longitude", reader),
          rideOtp = rideOtp ?: throw Util.missingProperty("rideOtp", "ride_otp", reader),
          pickupLocation = pickupLocation as String,
          accuracy = accuracy as String,
          timeZoneOffset = timeZoneOffset as String
      )
    } else {
      // Example: if only current_address is present, mask0 is 0xffffffef. Bits 5 and 6 stay set,
      // so the constructor fills accuracy and timeZoneOffset with their defaults. The trailing
      // null fills the marker parameter.
      val localConstructor: Constructor<VerifyOtpRequest> = this.constructorRef ?:
          VerifyOtpRequest::class.java.getDeclaredConstructor(String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

      localConstructor.newInstance(
          accessToken,
          currentLat ?: throw Util.missingProperty("currentLat", "current_latitude", reader),
          currentLon ?: throw Util.missingProperty("currentLon", "current_longitude", reader),
          rideOtp ?: throw Util.missingProperty("rideOtp", "ride_otp", reader),
          pickupLocation,
          accuracy,
          timeZoneOffset,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: VerifyOtpRequest?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("access_token")
    accessTokenAdapter.toJson(writer, value.accessToken)
    writer.name("current_latitude")
    currentLatAdapter.toJson(writer, value.currentLat)
    writer.name("current_longitude")
    currentLatAdapter.toJson(writer, value.currentLon)
    writer.name("ride_otp")
    rideOtpAdapter.toJson(writer, value.rideOtp)
    writer.name("current_address")
    rideOtpAdapter.toJson(writer, value.pickupLocation)
    writer.name("accuracy")
    rideOtpAdapter.toJson(writer, value.accuracy)
    writer.name("time_zone_offset")
    rideOtpAdapter.toJson(writer, value.timeZoneOffset)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("VerifyOtpRequest").append(')')
    }
}
