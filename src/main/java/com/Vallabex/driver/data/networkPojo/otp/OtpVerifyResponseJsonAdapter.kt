/*
 * Converts OtpVerifyResponse, the envelope around an OTP verification reply, to and from JSON. The
 * nested "data" object goes to the adapter Moshi resolves for OtpVerifyData. Error, message, flag,
 * status and statusCode go through shared String and boxed Int adapters. Reading records which
 * envelope keys actually appeared, so only those overwrite the object's own values.
 */
package com.Vallabex.driver.data.networkPojo.otp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OtpVerifyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtpVerifyResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "flag",
        "message", "status", "statusCode")

    /**
     * Parsing and writing of the nested object are delegated here, so changes to its keys belong
     * in the OtpVerifyData adapter.
     */
    private val otpVerifyDataAdapter: JsonAdapter<OtpVerifyData?> =
        moshi.adapter(OtpVerifyData::class.java, emptySet(), "otpVerifyData")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "error")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "flag")

    override fun fromJson(reader: JsonReader): OtpVerifyResponse {
        var otpVerifyData: OtpVerifyData? = null
        var error: String? = null
        var flag: Int? = null
        var message: String? = null
        var status: Int? = null
        var statusCode: Int? = null
        // These flags tell an absent key apart from one sent as null: both leave the local null,
        // but only the second sets its flag.
        var error_set = false
        var flag_set = false
        var message_set = false
        var status_set = false
        var statusCode_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> otpVerifyData = otpVerifyDataAdapter.fromJson(reader)
                1 -> {
                    error = stringAdapter.fromJson(reader)
                    error_set = true
                }
                2 -> {
                    flag = integerAdapter.fromJson(reader)
                    flag_set = true
                }
                3 -> {
                    message = stringAdapter.fromJson(reader)
                    message_set = true
                }
                4 -> {
                    status = integerAdapter.fromJson(reader)
                    status_set = true
                }
                5 -> {
                    statusCode = integerAdapter.fromJson(reader)
                    statusCode_set = true
                }
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    // Only otpVerifyData goes through the constructor. The five envelope properties are assigned
    // afterwards, and only when their flag is set. Absent keys therefore keep whatever value the
    // constructor gives them, while an explicit null replaces it. For example, {"status":1} sets
    // status to 1 and leaves error, flag, message and statusCode untouched.
    return OtpVerifyResponse(
    otpVerifyData = otpVerifyData).apply {
    if (error_set) {
        this.error = error
    }
    if (flag_set) {
        this.flag = flag
    }
    if (message_set) {
        this.message = message
    }
    if (status_set) {
        this.status = status
    }
    if (statusCode_set) {
        this.statusCode = statusCode
    }
}
    }

    /**
     * Throws on a null response; otherwise writes all six keys in options order, with the nested
     * data object written by its own adapter.
     */
    override fun toJson(writer: JsonWriter, value: OtpVerifyResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
        writer.beginObject()
    writer.name("data")
        otpVerifyDataAdapter.toJson(writer, value.otpVerifyData)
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

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter").append('(').append("OtpVerifyResponse").append(')')
    }
}
