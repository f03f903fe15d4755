/*
 * Converts OtpVerifyData to and from JSON by walking Moshi's streaming reader and writer. Three
 * shared delegate adapters, for strings, boxed integers and boxed doubles, convert the individual
 * values. The options table maps each wire key to a branch index. Reading fills local variables
 * and builds the object after the closing brace is consumed, and writing emits every property in a
 * fixed key order.
 */
package com.Vallabex.driver.data.networkPojo.otp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OtpVerifyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtpVerifyData>() {
    /**
     * The position of each key here is the index selectName returns, so branches 0 to 16 in
     * fromJson depend on this order, and inserting or reordering a key means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "customer_id",
        "driver_id", "engagement_id", "flag", "latitude", "longitude",
        "manual_destination_address", "manual_destination_latitude",
        "manual_destination_longitude", "payment_method", "start_time",
        "time_left", "user_image", "user_name", "user_rating", "walk_in_type")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "address")

    /**
     * javaObjectType asks for the boxed Integer adapter rather than the primitive int one, which
     * lets a JSON null land as null instead of failing; the double adapter below is boxed for the
     * same reason.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "customerId")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "latitude")

    /**
     * Every field starts as null and is overwritten only when its key appears, so absent keys stay
     * null, no key is required, and a repeated key keeps its last value. For example,
     * {"flag":3,"extra":true} yields flag 3, skips extra and leaves the other sixteen properties
     * null.
     */
    override fun fromJson(reader: JsonReader): OtpVerifyData {
        var address: String? = null
        var customerId: Int? = null
        var driverId: Int? = null
        var engagementId: Int? = null
        var flag: Int? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var manualDestinationAddress: String? = null
        var manualDestinationLatitude: Double? = null
        var manualDestinationLongitude: Double? = null
        var paymentMethod: Int? = null
        var startTime: String? = null
        var timeLeft: Int? = null
        var userImage: String? = null
        var userName: String? = null
        var userRating: Double? = null
        var walkInType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                0 -> address = stringAdapter.fromJson(reader)
                1 -> customerId = integerAdapter.fromJson(reader)
                2 -> driverId = integerAdapter.fromJson(reader)
                3 -> engagementId = integerAdapter.fromJson(reader)
                4 -> flag = integerAdapter.fromJson(reader)
                5 -> latitude = doubleAdapter.fromJson(reader)
                6 -> longitude = doubleAdapter.fromJson(reader)
                7 -> manualDestinationAddress = stringAdapter.fromJson(reader)
                8 -> manualDestinationLatitude = doubleAdapter.fromJson(reader)
                9 -> manualDestinationLongitude = doubleAdapter.fromJson(reader)
                10 -> paymentMethod = integerAdapter.fromJson(reader)
                11 -> startTime = stringAdapter.fromJson(reader)
                12 -> timeLeft = integerAdapter.fromJson(reader)
                13 -> userImage = stringAdapter.fromJson(reader)
                14 -> userName = stringAdapter.fromJson(reader)
                15 -> userRating = doubleAdapter.fromJson(reader)
                16 -> walkInType = integerAdapter.fromJson(reader)
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Skipping the whole value after the name, nested objects and arrays included,
                // keeps the loop aligned on the next key.
                reader.skipValue()
            }
        }
    }
    // Consumes the closing brace so the reader sits after this object; a parent adapter reading it
    // as a nested value relies on that.
    reader.endObject()
    return OtpVerifyData(
    address = address,
    customerId = customerId,
    driverId = driverId,
    engagementId = engagementId,
    flag = flag,
    latitude = latitude,
    longitude = longitude,
    manualDestinationAddress = manualDestinationAddress,
    manualDestinationLatitude = manualDestinationLatitude,
    manualDestinationLongitude = manualDestinationLongitude,
    paymentMethod = paymentMethod,
    startTime = startTime,
    timeLeft = timeLeft,
    userImage = userImage,
    userName = userName,
    userRating = userRating,
    walkInType = walkInType
    )
    }

    /**
     * A null value throws rather than writing JSON null, so callers that may pass null need the
     * nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: OtpVerifyData?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
        // All seventeen keys are written in options order regardless of their values. For a null
        // property the delegate writes null, and the writer's serializeNulls setting decides
        // whether the key is kept.
        writer.beginObject()
    writer.name("address")
        stringAdapter.toJson(writer, value.address)
    writer.name("customer_id")
        integerAdapter.toJson(writer, value.customerId)
    writer.name("driver_id")
        integerAdapter.toJson(writer, value.driverId)
    writer.name("engagement_id")
        integerAdapter.toJson(writer, value.engagementId)
    writer.name("flag")
        integerAdapter.toJson(writer, value.flag)
    writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
    writer.name("manual_destination_address")
        stringAdapter.toJson(writer, value.manualDestinationAddress)
    writer.name("manual_destination_latitude")
        doubleAdapter.toJson(writer, value.manualDestinationLatitude)
    writer.name("manual_destination_longitude")
        doubleAdapter.toJson(writer, value.manualDestinationLongitude)
    writer.name("payment_method")
        integerAdapter.toJson(writer, value.paymentMethod)
    writer.name("start_time")
        stringAdapter.toJson(writer, value.startTime)
    writer.name("time_left")
        integerAdapter.toJson(writer, value.timeLeft)
    writer.name("user_image")
        stringAdapter.toJson(writer, value.userImage)
    writer.name("user_name")
        stringAdapter.toJson(writer, value.userName)
    writer.name("user_rating")
        doubleAdapter.toJson(writer, value.userRating)
    writer.name("walk_in_type")
        integerAdapter.toJson(writer, value.walkInType)
    writer.endObject()
}

    /**
     * Returns a fixed label naming the target type, for debugging output.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter").append('(').append("OtpVerifyData").append(')')
    }
}
