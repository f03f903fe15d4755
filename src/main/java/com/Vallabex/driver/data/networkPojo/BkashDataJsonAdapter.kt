package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BkashDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BkashData>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "account_number",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accountNumber")

    override fun fromJson(reader: JsonReader): BkashData {
        var accountNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accountNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = BkashData(
            accountNumber = accountNumber
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: BkashData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account_number")
        nullableStringAdapter.toJson(writer, value.accountNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BkashData)"
}
