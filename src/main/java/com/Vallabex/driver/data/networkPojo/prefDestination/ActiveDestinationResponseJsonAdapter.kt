/*
 * Converts ActiveDestinationResponse to and from JSON with Moshi. fromJson walks the object once
 * and matches each key against options. It hands each value to a child adapter for its type;
 * nested driver, settings and destination objects go to adapters Moshi supplies for those types.
 * The constructor fields are built at the end, and then the five inherited BaseResponse fields are
 * set only for keys that appeared. toJson writes all fourteen keys in a fixed order.
 */
package com.Vallabex.driver.data.networkPojo.prefDestination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActiveDestinationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveDestinationResponse>() {
  /**
   * selectName returns a key's position in this list, so this order must match the branch numbers
   * in fromJson: access_token is 0 and statusCode is 13.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "current_date",
      "driver", "is_active", "is_eligible", "max_count", "remaining_destination", "settings",
      "destination", "error", "flag", "message", "status", "statusCode")

  /**
   * One adapter reads and writes every String field, including currentDate, error and message, not
   * only accessToken.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  private val driverAdapter: JsonAdapter<Driver?> = moshi.adapter(Driver::class.java, emptySet(),
      "driver")

  /**
   * The boxed Integer type lets a JSON null decode to null, and the same adapter serves every Int
   * field.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isActive")

  private val settingsAdapter: JsonAdapter<Settings?> = moshi.adapter(Settings::class.java,
      emptySet(), "settings")

  private val destinationAdapter: JsonAdapter<Destination?> =
      moshi.adapter(Destination::class.java, emptySet(), "destination")

  override fun toString(): String = "GeneratedJsonAdapter(ActiveDestinationResponse)"

  override fun fromJson(reader: JsonReader): ActiveDestinationResponse {
    var accessToken: String? = null
    var currentDate: String? = null
    var driver: Driver? = null
    var isActive: Int? = null
    var isEligible: Int? = null
    var maxCount: Int? = null
    var remainingDestination: Int? = null
    var settings: Settings? = null
    var destination: Destination? = null
    var error: String? = null
    var flag: Int? = null
    var message: String? = null
    var status: Int? = null
    var statusCode: Int? = null
    // These flags record which inherited keys appeared, because those fields are not constructor
    // parameters and must be assigned after construction.
    var error_set: Boolean = false
    var flag_set: Boolean = false
    var message_set: Boolean = false
    var status_set: Boolean = false
    var statusCode_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins, and a key that
      // never appears leaves its local variable null.
      when (reader.selectName(options)) {
        0 -> accessToken = stringAdapter.fromJson(reader)
        1 -> currentDate = stringAdapter.fromJson(reader)
        2 -> driver = driverAdapter.fromJson(reader)
        3 -> isActive = nullableIntAdapter.fromJson(reader)
        4 -> isEligible = nullableIntAdapter.fromJson(reader)
        5 -> maxCount = nullableIntAdapter.fromJson(reader)
        6 -> remainingDestination = nullableIntAdapter.fromJson(reader)
        7 -> settings = settingsAdapter.fromJson(reader)
        8 -> destination = destinationAdapter.fromJson(reader)
        9 -> {
          error = stringAdapter.fromJson(reader)
          error_set = true
        }
        10 -> {
          flag = nullableIntAdapter.fromJson(reader)
          flag_set = true
        }
        11 -> {
          message = stringAdapter.fromJson(reader)
          message_set = true
        }
        12 -> {
          status = nullableIntAdapter.fromJson(reader)
          status_set = true
        }
        13 -> {
          statusCode = nullableIntAdapter.fromJson(reader)
          statusCode_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so reading
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the JSON reach the constructor as null, which works because every
    // constructor field is nullable.
    val result = ActiveDestinationResponse(
        accessToken = accessToken,
        currentDate = currentDate,
        driver = driver,
        isActive = isActive,
        isEligible = isEligible,
        maxCount = maxCount,
        remainingDestination = remainingDestination,
        settings = settings,
        destination = destination
    )
    // Assigning only when the key was seen keeps whatever default BaseResponse gives a field when
    // its key is missing, while an explicit JSON null still overwrites it with null.
    if (error_set) {
      result.error = error
    }
    if (flag_set) {
      result.flag = flag
    }
    if (message_set) {
      result.message = message
    }
    if (status_set) {
      result.status = status
    }
    if (statusCode_set) {
      result.statusCode = statusCode
    }
    return result
  }

  /**
   * Writes the keys in the same order as options, using statusCode in camel case as it is read.
   * Null fields reach the writer as nulls, which Moshi emits only when serializeNulls is on.
   */
  override fun toJson(writer: JsonWriter, value: ActiveDestinationResponse?) {
    if (value == null) {
      // A null top-level value is rejected here, so callers that need null output must use the
      // nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("current_date")
    stringAdapter.toJson(writer, value.currentDate)
    writer.name("driver")
    driverAdapter.toJson(writer, value.driver)
    writer.name("is_active")
    nullableIntAdapter.toJson(writer, value.isActive)
    writer.name("is_eligible")
    nullableIntAdapter.toJson(writer, value.isEligible)
    writer.name("max_count")
    nullableIntAdapter.toJson(writer, value.maxCount)
    writer.name("remaining_destination")
    nullableIntAdapter.toJson(writer, value.remainingDestination)
    writer.name("settings")
    settingsAdapter.toJson(writer, value.settings)
    writer.name("destination")
    destinationAdapter.toJson(writer, value.destination)
    writer.name("error")
    stringAdapter.toJson(writer, value.error)
    writer.name("flag")
    nullableIntAdapter.toJson(writer, value.flag)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value.status)
    writer.name("statusCode")
    nullableIntAdapter.toJson(writer, value.statusCode)
    writer.endObject()
  }
}
