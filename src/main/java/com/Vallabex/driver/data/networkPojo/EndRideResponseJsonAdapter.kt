/*
 * Converts EndRideResponse to and from JSON with Moshi. fromJson walks the object once, matches
 * each key against a fixed name table, and decodes its value with one of four shared value
 * adapters. It builds the data class from the constructor fields and afterwards copies in the five
 * inherited status fields. toJson writes the same keys in table order. Unknown keys are skipped,
 * and the key order in the input does not matter.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated Moshi adapter for [EndRideResponse].
 */
@Suppress("ktlint:standard:max-line-length")
public class EndRideResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EndRideResponse>() {
  /**
   * The position of each name is the index that selectName returns, and the when branches in
   * fromJson depend on this exact order; for example, users sits at 9 and is decoded by
   * listEndRideUserAdapter. The last five names are the inherited fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("driver_type", "fare",
      "actual_fare", "discount", "distance_travelled", "wait_time", "wait_time_charges", "ride_time",
      "total_engagement_time", "users", "driver_dispatcher_id", "commission_earned",
      "payment_method", "ride time", "error", "flag", "message", "status", "statusCode")

  /**
   * One boxed-Int adapter is reused for every Int? property, including flag, status and
   * statusCode; the boxed type lets a JSON null decode to null.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "driver_type")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "fare")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "distance_travelled")

  /**
   * Decodes the users array element by element through the adapter Moshi supplies for EndRideUser.
   */
  private val listEndRideUserAdapter: JsonAdapter<List<EndRideUser>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EndRideUser::class.java),
      emptySet(), "users")

  /**
   * A capacity of 40 covers the 37-character result, so the builder never has to grow.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("EndRideResponse").append(')') }

  public override fun fromJson(reader: JsonReader): EndRideResponse {
    var driverType: Int? = null
    var fare: Double? = null
    var actualFare: Double? = null
    var discount: Double? = null
    var distanceTravelled: String? = null
    var waitTime: Double? = null
    var waitTimeCharges: Double? = null
    var rideTime: Double? = null
    var totalEngagementTime: Double? = null
    var users: List<EndRideUser>? = null
    var driverDispatcherId: Int? = null
    var commissionEarned: Double? = null
    var paymentMethod: Int? = null
    // Holds the value of the ride time key with a space, which ends up in the rideTime property,
    // while the local rideTime feeds ride_time.
    var rideTimeAlt: Double? = null
    var error: String? = null
    // Each _set_ counter records whether its key appeared at all, so an explicit JSON null can be
    // told apart from an absent key.
    var _set_error: Int = 0
    var flag: Int? = null
    var _set_flag: Int = 0
    var message: String? = null
    var _set_message: Int = 0
    var status: Int? = null
    var _set_status: Int = 0
    var statusCode: Int? = null
    var _set_statusCode: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> driverType = intAdapter.fromJson(reader)
        1 -> fare = doubleAdapter.fromJson(reader)
        2 -> actualFare = doubleAdapter.fromJson(reader)
        3 -> discount = doubleAdapter.fromJson(reader)
        4 -> distanceTravelled = stringAdapter.fromJson(reader)
        5 -> waitTime = doubleAdapter.fromJson(reader)
        6 -> waitTimeCharges = doubleAdapter.fromJson(reader)
        7 -> rideTime = doubleAdapter.fromJson(reader)
        8 -> totalEngagementTime = doubleAdapter.fromJson(reader)
        9 -> users = listEndRideUserAdapter.fromJson(reader)
        10 -> driverDispatcherId = intAdapter.fromJson(reader)
        11 -> commissionEarned = doubleAdapter.fromJson(reader)
        12 -> paymentMethod = intAdapter.fromJson(reader)
        13 -> rideTimeAlt = doubleAdapter.fromJson(reader)
        14 -> {
          error = stringAdapter.fromJson(reader)
          _set_error = 1
        }
        15 -> {
          flag = intAdapter.fromJson(reader)
          _set_flag = 1
        }
        16 -> {
          message = stringAdapter.fromJson(reader)
          _set_message = 1
        }
        17 -> {
          status = intAdapter.fromJson(reader)
          _set_status = 1
        }
        18 -> {
          statusCode = intAdapter.fromJson(reader)
          _set_statusCode = 1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so it must be skipped before its value;
          // skipValue drops a nested object or array whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Constructor properties whose keys never appeared stay null here.
    val result = EndRideResponse(
      driver_type = driverType,
      fare = fare,
      actual_fare = actualFare,
      discount = discount,
      distance_travelled = distanceTravelled,
      wait_time = waitTime,
      wait_time_charges = waitTimeCharges,
      ride_time = rideTime,
      total_engagement_time = totalEngagementTime,
      users = users,
      driver_dispatcher_id = driverDispatcherId,
      commission_earned = commissionEarned,
      payment_method = paymentMethod,
      rideTime = rideTimeAlt
    )
    // Inherited fields are assigned only when their key was present, so an absent key leaves
    // whatever default the base class sets, while an explicit null overwrites it.
    if (_set_error != 0) {
      result.error = error
    }
    if (_set_flag != 0) {
      result.flag = flag
    }
    if (_set_message != 0) {
      result.message = message
    }
    if (_set_status != 0) {
      result.status = status
    }
    if (_set_statusCode != 0) {
      result.statusCode = statusCode
    }
    return result
  }

  /**
   * Writes every property in a fixed order, with the inherited ones last; whether entries with
   * null values appear is decided by the writer's serializeNulls setting. A null value_ is
   * rejected with a NullPointerException.
   */
  public override fun toJson(writer: JsonWriter, value_: EndRideResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("driver_type")
    intAdapter.toJson(writer, value_.driver_type)
    writer.name("fare")
    doubleAdapter.toJson(writer, value_.fare)
    writer.name("actual_fare")
    doubleAdapter.toJson(writer, value_.actual_fare)
    writer.name("discount")
    doubleAdapter.toJson(writer, value_.discount)
    writer.name("distance_travelled")
    stringAdapter.toJson(writer, value_.distance_travelled)
    writer.name("wait_time")
    doubleAdapter.toJson(writer, value_.wait_time)
    writer.name("wait_time_charges")
    doubleAdapter.toJson(writer, value_.wait_time_charges)
    writer.name("ride_time")
    doubleAdapter.toJson(writer, value_.ride_time)
    writer.name("total_engagement_time")
    doubleAdapter.toJson(writer, value_.total_engagement_time)
    writer.name("users")
    listEndRideUserAdapter.toJson(writer, value_.users)
    writer.name("driver_dispatcher_id")
    intAdapter.toJson(writer, value_.driver_dispatcher_id)
    writer.name("commission_earned")
    doubleAdapter.toJson(writer, value_.commission_earned)
    writer.name("payment_method")
    intAdapter.toJson(writer, value_.payment_method)
    writer.name("ride time")
    doubleAdapter.toJson(writer, value_.rideTime)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.name("flag")
    intAdapter.toJson(writer, value_.flag)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("statusCode")
    intAdapter.toJson(writer, value_.statusCode)
    writer.endObject()
  }
}
