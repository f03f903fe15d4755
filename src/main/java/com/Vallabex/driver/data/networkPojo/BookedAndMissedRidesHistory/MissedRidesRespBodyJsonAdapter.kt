package com.Vallabex.driver.data.networkPojo.BookedAndMissedRidesHistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MissedRidesRespBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MissedRidesRespBody>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "rides",
            "error",
            "flag",
            "message",
            "status",
            "statusCode",
            "code",
            "can_load_more",
        )

    private val nullableListOfMissedRidesDetailsAdapter: JsonAdapter<List<MissedRidesDetails>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MissedRidesDetails::class.java), emptySet(), "rides")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "flag")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canLoadMore")

    override fun fromJson(reader: JsonReader): MissedRidesRespBody {
        var rides: List<MissedRidesDetails>? = null
        var error: String? = null
        var flag: Int? = null
        var message: String? = null
        var status: Int? = null
        var statusCode: Int? = null
        var code: Int? = null
        var canLoadMore: Boolean? = null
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
                0 -> rides = nullableListOfMissedRidesDetailsAdapter.fromJson(reader)
                1 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    errorSet = true
                }
                2 -> {
                    flag = nullableIntAdapter.fromJson(reader)
                    flagSet = true
                }
                3 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                4 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    statusSet = true
                }
                5 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    statusCodeSet = true
                }
                6 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    codeSet = true
                }
                7 -> canLoadMore = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = MissedRidesRespBody(
            rides = rides,
            canLoadMore = canLoadMore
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
        value: MissedRidesRespBody?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rides")
        nullableListOfMissedRidesDetailsAdapter.toJson(writer, value.rides)
        writer.name("can_load_more")
        nullableBooleanAdapter.toJson(writer, value.canLoadMore)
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

    override fun toString(): String = "GeneratedJsonAdapter(MissedRidesRespBody)"
}
