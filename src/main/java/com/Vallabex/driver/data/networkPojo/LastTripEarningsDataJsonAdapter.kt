/*
 * Converts LastTripEarningsData to and from a JSON object with Moshi. fromJson reads each known
 * key into a local, builds the object from the data list alone, and then assigns error, flag,
 * message, status and statusCode only for keys that appeared. toJson writes all six keys back
 * under the same names. The String and Int adapters are each shared by several properties.
 */
package com.Vallabex.driver.data.networkPojo

import com.Vallabex.driver.data.networkPojo.walkin.LastTripEarningsDataBody
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LastTripEarningsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LastTripEarningsData>() {
    /**
     * selectName returns a key's position in this list, so the order must match the when branches
     * in fromJson (0 is data through 5 is statusCode); any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "error", "flag", "message", "status", "statusCode")

    private val dataAdapter: JsonAdapter<List<LastTripEarningsDataBody>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LastTripEarningsDataBody::class.java),
            emptySet(), "data")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "error")

    /**
     * Boxed Int, so a JSON null reads as null instead of failing; flag, status and statusCode all
     * use this adapter.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "flag")

    /**
     * 42 is the exact length of the resulting text, so the builder never has to grow.
     */
    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("LastTripEarningsData").append(')') }

    public override fun fromJson(reader: JsonReader): LastTripEarningsData {
        var data_: List<LastTripEarningsDataBody>? = null
        var error: String? = null
        var flag: Int? = null
        var message: String? = null
        var status: Int? = null
        var statusCode: Int? = null
        // Each flag records that its key appeared, even with a null value, so that an absent key
        // can be told apart from an explicit null when assigning below.
        var error_set: Boolean = false
        var flag_set: Boolean = false
        var message_set: Boolean = false
        var status_set: Boolean = false
        var statusCode_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The list itself may not be null: a JSON null here throws unexpectedNull at once,
                // naming both the property and the key.
                0 -> {
                    // data
                    data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                    "data", reader)
                }
                1 -> {
                    // error
                    error = stringAdapter.fromJson(reader)
                    error_set = true
                }
                2 -> {
                    // flag
                    flag = integerAdapter.fromJson(reader)
                    flag_set = true
                }
                3 -> {
                    // message
                    message = stringAdapter.fromJson(reader)
                    message_set = true
                }
                4 -> {
                    // status
                    status = integerAdapter.fromJson(reader)
                    status_set = true
                }
                5 -> {
                    // statusCode
                    statusCode = integerAdapter.fromJson(reader)
                    statusCode_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be skipped as well as the name; otherwise the next loop
                    // pass would read the unknown value as a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If data never appeared, data_ is still null and missingProperty throws.
        val result = LastTripEarningsData(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
        // For input {"data":[],"flag":null}, flag is overwritten with null, while error, message,
        // status and statusCode keep whatever values the constructor gave them.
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

    public override fun toJson(writer: JsonWriter, value_: LastTripEarningsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in a fixed order; JsonWriter drops a pair whose value is null
        // unless serializeNulls is on.
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("error")
        stringAdapter.toJson(writer, value_.error)
        writer.name("flag")
        integerAdapter.toJson(writer, value_.flag)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("status")
        integerAdapter.toJson(writer, value_.status)
        writer.name("statusCode")
        integerAdapter.toJson(writer, value_.statusCode)
        writer.endObject()
    }
}
