/*
 * Converts between JSON and TodaysCommissionAndRideCountResponse. It covers the four constructor
 * properties and five properties inherited from BaseResponse: error, flag, message, status and
 * statusCode. Constructor values are passed when the object is built. Inherited ones are assigned
 * afterwards, each only if its key appeared in the JSON, which a matching *Set flag tracks. toJson
 * writes all nine keys in table order.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TodaysCommissionAndRideCountResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TodaysCommissionAndRideCountResponse>() {
  /**
   * Indices 0 to 3 are constructor properties and 4 to 8 are BaseResponse properties. The when
   * branches in fromJson rely on these positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_commission", "total_trip",
      "online_hour", "total_revenue", "error", "flag", "message", "status", "statusCode")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "totalCommission")

  /**
   * Shared by totalTripsCount, totalRevenue, flag, status and statusCode.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalTripsCount")

  /**
   * Shared by onlineHour, error and message.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "onlineHour")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("TodaysCommissionAndRideCountResponse")
      append(')') }

  override fun fromJson(reader: JsonReader): TodaysCommissionAndRideCountResponse {
    var totalCommission: Double? = null
    var totalTripsCount: Int? = null
    var onlineHour: String? = null
    var totalRevenue: Int? = null
    var error: String? = null
    // The *Set flags record whether a key was present. An absent key leaves BaseResponse's own
    // value in place, while an explicit JSON null still overwrites it with null. For {"message":
    // null}, message becomes null; for {} it is untouched.
    var errorSet: Boolean = false
    var flag: Int? = null
    var flagSet: Boolean = false
    var message: String? = null
    var messageSet: Boolean = false
    var status: Int? = null
    var statusSet: Boolean = false
    var statusCode: Int? = null
    var statusCodeSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> totalCommission = nullableDoubleAdapter.fromJson(reader)
        1 -> totalTripsCount = nullableIntAdapter.fromJson(reader)
        2 -> onlineHour = nullableStringAdapter.fromJson(reader)
        3 -> totalRevenue = nullableIntAdapter.fromJson(reader)
        4 -> {
          error = nullableStringAdapter.fromJson(reader)
          errorSet = true
        }
        5 -> {
          flag = nullableIntAdapter.fromJson(reader)
          flagSet = true
        }
        6 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        7 -> {
          status = nullableIntAdapter.fromJson(reader)
          statusSet = true
        }
        8 -> {
          statusCode = nullableIntAdapter.fromJson(reader)
          statusCodeSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No key is required, so an empty object {} yields a response with all four constructor values
    // null.
    val result = TodaysCommissionAndRideCountResponse(
        totalCommission = totalCommission,
        totalTripsCount = totalTripsCount,
        onlineHour = onlineHour,
        totalRevenue = totalRevenue,
    ) 
    // These assignments run after construction, so they replace whatever value BaseResponse set
    // when the object was created.
    if (errorSet) {
      result.error = error
    }
    if (flagSet) {
      result.flag = flag
    }
    if (messageSet) {
      result.message = message
    }
    if (statusSet) {
      result.status = status
    }
    if (statusCodeSet) {
      result.statusCode = statusCode
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: TodaysCommissionAndRideCountResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Only stored properties are written. Getters derived from them, such as earningAmount and
    // tripCount, are not written, so reading the output back rebuilds them from the four stored
    // inputs.
    writer.beginObject()
    writer.name("total_commission")
    nullableDoubleAdapter.toJson(writer, value_.totalCommission)
    writer.name("total_trip")
    nullableIntAdapter.toJson(writer, value_.totalTripsCount)
    writer.name("online_hour")
    nullableStringAdapter.toJson(writer, value_.onlineHour)
    writer.name("total_revenue")
    nullableIntAdapter.toJson(writer, value_.totalRevenue)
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
