package com.Vallabex.driver.data.networkPojo.sosRespBody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SosReqBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SosReqBody>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "access_token",
            "reason",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "reason")

    override fun fromJson(reader: JsonReader): SosReqBody {
        var accessToken: String? = null
        var reason: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accessToken = nullableStringAdapter.fromJson(reader)
                1 -> reason = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = SosReqBody(
            accessToken = accessToken,
            reason = reason
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: SosReqBody?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("reason")
        nullableIntAdapter.toJson(writer, value.reason)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SosReqBody)"
}
