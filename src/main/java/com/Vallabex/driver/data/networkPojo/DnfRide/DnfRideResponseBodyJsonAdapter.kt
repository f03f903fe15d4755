package com.Vallabex.driver.data.networkPojo.DnfRide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DnfRideResponseBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DnfRideResponseBody>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "subCode",
            "fareAmount",
            "error",
            "flag",
            "message",
            "status",
            "statusCode",
            "code",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "subCode")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "fareAmount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): DnfRideResponseBody {
        var subCode: Int? = null
        var fareAmount: Double? = null
        var error: String? = null
        var flag: Int? = null
        var message: String? = null
        var status: Int? = null
        var statusCode: Int? = null
        var code: Int? = null
        // Inherited envelope fields are assigned after construction, and only when their key was read.
        var errorSet = false
        var flagSet = false
        var messageSet = false
        var statusSet = false
        var statusCodeSet = false
        var codeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subCode = nullableIntAdapter.fromJson(reader)
                1 -> fareAmount = nullableDoubleAdapter.fromJson(reader)
                2 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    errorSet = true
                }
                3 -> {
                    flag = nullableIntAdapter.fromJson(reader)
                    flagSet = true
                }
                4 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                5 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    statusSet = true
                }
                6 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    statusCodeSet = true
                }
                7 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    codeSet = true
                }
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = DnfRideResponseBody(
            subCode = subCode,
            fareAmount = fareAmount
        )
        if (errorSet) result_.error = error
        if (flagSet) result_.flag = flag
        if (messageSet) result_.message = message
        if (statusSet) result_.status = status
        if (statusCodeSet) result_.statusCode = statusCode
        if (codeSet) result_.code = code
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: DnfRideResponseBody?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subCode")
        nullableIntAdapter.toJson(writer, value.subCode)
        writer.name("fareAmount")
        nullableDoubleAdapter.toJson(writer, value.fareAmount)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("flag")
        nullableIntAdapter.toJson(writer, value.flag)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value.statusCode)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DnfRideResponseBody)"
}
