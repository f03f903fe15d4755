package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IncentiveJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Incentive>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "updated_date",
            "amount",
            "title",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "updatedDate")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): Incentive {
        var updatedDate: String? = null
        var amount: Double? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> updatedDate = nullableStringAdapter.fromJson(reader)
                1 -> amount = nullableDoubleAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = Incentive(
            updatedDate = updatedDate,
            amount = amount,
            title = title
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: Incentive?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updated_date")
        nullableStringAdapter.toJson(writer, value.updatedDate)
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value.amount)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Incentive)"
}
