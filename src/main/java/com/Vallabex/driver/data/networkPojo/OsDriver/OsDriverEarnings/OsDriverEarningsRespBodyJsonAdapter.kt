/*
 * Converts OsDriverEarningsRespBody to and from a JSON object with Moshi. fromJson makes one pass
 * over the object and keeps each recognised value in a local. It then builds the body from "data"
 * alone and assigns error, flag, message, status and statusCode afterwards, but only for keys that
 * appeared in the input. Unknown keys are skipped, and toJson writes all six keys in a fixed
 * order.
 */
package com.Vallabex.driver.data.networkPojo.OsDriver.OsDriverEarnings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OsDriverEarningsRespBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OsDriverEarningsRespBody>() {
    /**
     * The index of each name here is the number matched in fromJson's when, so reordering this
     * list without the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "flag", "message", "status", "statusCode")
    /**
     * The last argument is the property name that Moshi uses in its error messages; "data" is read
     * into the osDriverEarningsData constructor argument.
     */
    private val dataAdapter: JsonAdapter<OsDriverEarningsData?> = moshi.adapter<OsDriverEarningsData?>(OsDriverEarningsData::class.java, emptySet<Annotation>(), "osDriverEarningsData")
    /**
     * One String adapter serves both error and message.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "error")
    /**
     * Uses the boxed Integer type so a JSON null reads as null instead of failing; flag, status
     * and statusCode all share it.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet<Annotation>(), "flag")

    override fun fromJson(reader: JsonReader): OsDriverEarningsRespBody? {
        var data: OsDriverEarningsData? = null
        var error: String? = null
        // Each _isSet_ flag separates "key absent" from "key present with null", so an explicit
        // null still overwrites the property while a missing key leaves it untouched.
        var error_isSet_ = false
        var flag: Int? = null
        var flag_isSet_ = false
        var message: String? = null
        var message_isSet_ = false
        var status: Int? = null
        var status_isSet_ = false
        var statusCode: Int? = null
        var statusCode_isSet_ = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the position of a matching name in options, or -1 for any other
            // name.
            when (reader.selectName(options)) {
                // data has no set flag because it goes to the constructor; when the key is
                // missing, null is passed.
                0 -> data = dataAdapter.fromJson(reader)
                1 -> {
                    error = stringAdapter.fromJson(reader)
                    error_isSet_ = true
                }
                2 -> {
                    flag = integerAdapter.fromJson(reader)
                    flag_isSet_ = true
                }
                3 -> {
                    message = stringAdapter.fromJson(reader)
                    message_isSet_ = true
                }
                4 -> {
                    status = integerAdapter.fromJson(reader)
                    status_isSet_ = true
                }
                5 -> {
                    statusCode = integerAdapter.fromJson(reader)
                    statusCode_isSet_ = true
                }
                -1 -> {
                    // The name and value of an unrecognised key are both consumed so the reader
                    // stays on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"flag":1,"message":null} yields data null, flag 1 and message set to null,
        // while error, status and statusCode keep whatever the constructor gave them.
        val result = OsDriverEarningsRespBody(data)
        if (error_isSet_) result.error = error
        if (flag_isSet_) result.flag = flag
        if (message_isSet_) result.message = message
        if (status_isSet_) result.status = status
        if (statusCode_isSet_) result.statusCode = statusCode
        return result
    }

    /**
     * osDriverEarningsData is written under the key "data", matching what fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value: OsDriverEarningsRespBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.osDriverEarningsData)
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.name("flag")
        integerAdapter.toJson(writer, value.flag)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("status")
        integerAdapter.toJson(writer, value.status)
        writer.name("statusCode")
        integerAdapter.toJson(writer, value.statusCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("OsDriverEarningsRespBody").append(')')
    }
}
