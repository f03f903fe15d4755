package com.Vallabex.driver.data.networkPojo.OsDriver.OsDriverEarnings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OsDriverEarningsReqBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OsDriverEarningsReqBody>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "start_date",
            "end_date",
            "page_number",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "startDate")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "pageNumber")

    override fun fromJson(reader: JsonReader): OsDriverEarningsReqBody {
        var startDate: String? = null
        var endDate: String? = null
        var pageNumber: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> startDate = nullableStringAdapter.fromJson(reader)
                1 -> endDate = nullableStringAdapter.fromJson(reader)
                2 -> pageNumber = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = OsDriverEarningsReqBody(
            startDate = startDate,
            endDate = endDate,
            pageNumber = pageNumber
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: OsDriverEarningsReqBody?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value.startDate)
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value.endDate)
        writer.name("page_number")
        nullableIntAdapter.toJson(writer, value.pageNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OsDriverEarningsReqBody)"
}
