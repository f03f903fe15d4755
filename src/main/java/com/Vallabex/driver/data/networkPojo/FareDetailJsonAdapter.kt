package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FareDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FareDetail>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "car_type",
            "base_fare",
            "fare_per_km",
            "fare_per_min",
            "minimum_fare",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "carType")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "baseFare")

    override fun fromJson(reader: JsonReader): FareDetail {
        var carType: Int? = null
        var baseFare: Double? = null
        var farePerKm: Double? = null
        var farePerMin: Double? = null
        var minimumFare: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> carType = nullableIntAdapter.fromJson(reader)
                1 -> baseFare = nullableDoubleAdapter.fromJson(reader)
                2 -> farePerKm = nullableDoubleAdapter.fromJson(reader)
                3 -> farePerMin = nullableDoubleAdapter.fromJson(reader)
                4 -> minimumFare = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = FareDetail(
            carType = carType,
            baseFare = baseFare,
            farePerKm = farePerKm,
            farePerMin = farePerMin,
            minimumFare = minimumFare
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: FareDetail?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("car_type")
        nullableIntAdapter.toJson(writer, value.carType)
        writer.name("base_fare")
        nullableDoubleAdapter.toJson(writer, value.baseFare)
        writer.name("fare_per_km")
        nullableDoubleAdapter.toJson(writer, value.farePerKm)
        writer.name("fare_per_min")
        nullableDoubleAdapter.toJson(writer, value.farePerMin)
        writer.name("minimum_fare")
        nullableDoubleAdapter.toJson(writer, value.minimumFare)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FareDetail)"
}
