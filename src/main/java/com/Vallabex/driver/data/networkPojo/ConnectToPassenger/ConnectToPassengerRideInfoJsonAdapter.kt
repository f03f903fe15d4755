package com.Vallabex.driver.data.networkPojo.ConnectToPassenger

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConnectToPassengerRideInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConnectToPassengerRideInfo>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "image_url",
            "name",
            "phone",
            "radius",
            "total_fare",
            "base_fare",
            "destination_address",
            "queue_index",
            "total_distance",
            "minimum_fare",
            "pickup_address",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "radius")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "queueIndex")

    override fun fromJson(reader: JsonReader): ConnectToPassengerRideInfo {
        var imageUrl: String? = null
        var name: String? = null
        var phone: String? = null
        var radius: Double? = null
        var totalFare: Double? = null
        var baseFare: Double? = null
        var destinationAddress: String? = null
        var queueIndex: Int? = null
        var totalDistance: Double? = null
        var minimumFare: Double? = null
        var pickupAddress: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imageUrl = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> phone = nullableStringAdapter.fromJson(reader)
                3 -> radius = nullableDoubleAdapter.fromJson(reader)
                4 -> totalFare = nullableDoubleAdapter.fromJson(reader)
                5 -> baseFare = nullableDoubleAdapter.fromJson(reader)
                6 -> destinationAddress = nullableStringAdapter.fromJson(reader)
                7 -> queueIndex = nullableIntAdapter.fromJson(reader)
                8 -> totalDistance = nullableDoubleAdapter.fromJson(reader)
                9 -> minimumFare = nullableDoubleAdapter.fromJson(reader)
                10 -> pickupAddress = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = ConnectToPassengerRideInfo(
            imageUrl = imageUrl,
            name = name,
            phone = phone,
            radius = radius,
            totalFare = totalFare,
            baseFare = baseFare,
            destinationAddress = destinationAddress,
            queueIndex = queueIndex,
            totalDistance = totalDistance,
            minimumFare = minimumFare,
            pickupAddress = pickupAddress
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: ConnectToPassengerRideInfo?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("radius")
        nullableDoubleAdapter.toJson(writer, value.radius)
        writer.name("total_fare")
        nullableDoubleAdapter.toJson(writer, value.totalFare)
        writer.name("base_fare")
        nullableDoubleAdapter.toJson(writer, value.baseFare)
        writer.name("destination_address")
        nullableStringAdapter.toJson(writer, value.destinationAddress)
        writer.name("queue_index")
        nullableIntAdapter.toJson(writer, value.queueIndex)
        writer.name("total_distance")
        nullableDoubleAdapter.toJson(writer, value.totalDistance)
        writer.name("minimum_fare")
        nullableDoubleAdapter.toJson(writer, value.minimumFare)
        writer.name("pickup_address")
        nullableStringAdapter.toJson(writer, value.pickupAddress)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConnectToPassengerRideInfo)"
}
