package com.Vallabex.driver.presenter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Maps Ride to and from JSON. engagement_id is required; the other keys may be absent or null. */
class RideJsonAdapter(moshi: Moshi) : JsonAdapter<Ride>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("engagement_id", "date_time", "fare", "distance_time", "flag_amount", "tip")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "eId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dateTime")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "fare")

    override fun toString(): String = "GeneratedJsonAdapter(Ride)"

    override fun fromJson(reader: JsonReader): Ride {
        var eId: Int? = null
        var dateTime: String? = null
        var fare: Double? = null
        var distanceTime: String? = null
        var flagAmount: Double? = null
        var tip: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> eId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eId", "engagement_id", reader)
                1 -> dateTime = nullableStringAdapter.fromJson(reader)
                2 -> fare = nullableDoubleAdapter.fromJson(reader)
                3 -> distanceTime = nullableStringAdapter.fromJson(reader)
                4 -> flagAmount = nullableDoubleAdapter.fromJson(reader)
                5 -> tip = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Ride(eId ?: throw Util.missingProperty("eId", "engagement_id", reader), dateTime, fare, distanceTime, flagAmount, tip)
    }

    override fun toJson(writer: JsonWriter, value: Ride?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("engagement_id"); intAdapter.toJson(writer, value.eId)
        writer.name("date_time"); nullableStringAdapter.toJson(writer, value.dateTime)
        writer.name("fare"); nullableDoubleAdapter.toJson(writer, value.fare)
        writer.name("distance_time"); nullableStringAdapter.toJson(writer, value.distanceTime)
        writer.name("flag_amount"); nullableDoubleAdapter.toJson(writer, value.flagAmount)
        writer.name("tip"); nullableDoubleAdapter.toJson(writer, value.tip)
        writer.endObject()
    }
}
