package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WeeklyDriverEarningReportDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WeeklyDriverEarningReportData>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "summary",
            "daily_earnings",
        )

    private val nullableSummaryAdapter: JsonAdapter<Summary?> =
        moshi.adapter(Summary::class.java, emptySet(), "summary")

    private val nullableListOfWeeklyDataAdapter: JsonAdapter<List<WeeklyData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WeeklyData::class.java), emptySet(), "dailyEarnings")

    override fun fromJson(reader: JsonReader): WeeklyDriverEarningReportData {
        var summary: Summary? = null
        var dailyEarnings: List<WeeklyData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> summary = nullableSummaryAdapter.fromJson(reader)
                1 -> dailyEarnings = nullableListOfWeeklyDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = WeeklyDriverEarningReportData(
            summary = summary,
            dailyEarnings = dailyEarnings
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: WeeklyDriverEarningReportData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("summary")
        nullableSummaryAdapter.toJson(writer, value.summary)
        writer.name("daily_earnings")
        nullableListOfWeeklyDataAdapter.toJson(writer, value.dailyEarnings)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WeeklyDriverEarningReportData)"
}
