package com.Vallabex.driver.data.networkPojo.BookedAndMissedRidesHistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MissedRidesDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MissedRidesDetails>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "engagement_id",
            "ride_date",
            "vehicle_type",
            "fare",
            "ride_status",
            "status",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "eId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "rideDate")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "fare")

    override fun fromJson(reader: JsonReader): MissedRidesDetails {
        var eId: Int? = null
        var rideDate: String? = null
        var vehicleType: Int? = null
        var fare: Double? = null
        var rideStatus: Int? = null
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> eId = nullableIntAdapter.fromJson(reader)
                1 -> rideDate = nullableStringAdapter.fromJson(reader)
                2 -> vehicleType = nullableIntAdapter.fromJson(reader)
                3 -> fare = nullableDoubleAdapter.fromJson(reader)
                4 -> rideStatus = nullableIntAdapter.fromJson(reader)
                5 -> status = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = MissedRidesDetails(
            eId = eId,
            rideDate = rideDate,
            vehicleType = vehicleType,
            fare = fare,
            rideStatus = rideStatus,
            status = status
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: MissedRidesDetails?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("engagement_id")
        nullableIntAdapter.toJson(writer, value.eId)
        writer.name("ride_date")
        nullableStringAdapter.toJson(writer, value.rideDate)
        writer.name("vehicle_type")
        nullableIntAdapter.toJson(writer, value.vehicleType)
        writer.name("fare")
        nullableDoubleAdapter.toJson(writer, value.fare)
        writer.name("ride_status")
        nullableIntAdapter.toJson(writer, value.rideStatus)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MissedRidesDetails)"
}
