package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<User>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "user_id",
            "engagement_id",
            "user_name",
            "user_image",
            "phone_no",
            "queue_index",
            "payment_method",
            "to_pay",
            "ride_time",
            "surcharge_amount",
            "distance_travelled",
            "is_payment_successful",
            "trip_status",
            "ride_status",
            "wait_time",
            "retry_limit",
            "pending_count",
            "max_distance",
            "surcharge",
            "average_speed",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "userId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "fareAmount")

    override fun fromJson(reader: JsonReader): User {
        var userId: Int? = null
        var engagementId: Int? = null
        var name: String? = null
        var image: String? = null
        var phone: String? = null
        var queue_index: String? = null
        var paymentType: Int? = null
        var fareAmount: Double? = null
        var durationSeconds: Double? = null
        var surchargeAmount: Double? = null
        var distanceMeters: Double? = null
        var status: Int? = null
        var tripStatus: Int? = null
        var rideStatus: Int? = null
        var waitTime: Double? = null
        var retryLimit: Int? = null
        var pendingCount: Int? = null
        var maxDistance: Double? = null
        var surcharge: Double? = null
        var averageSpeed: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = nullableIntAdapter.fromJson(reader)
                1 -> engagementId = nullableIntAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> image = nullableStringAdapter.fromJson(reader)
                4 -> phone = nullableStringAdapter.fromJson(reader)
                5 -> queue_index = nullableStringAdapter.fromJson(reader)
                6 -> paymentType = nullableIntAdapter.fromJson(reader)
                7 -> fareAmount = nullableDoubleAdapter.fromJson(reader)
                8 -> durationSeconds = nullableDoubleAdapter.fromJson(reader)
                9 -> surchargeAmount = nullableDoubleAdapter.fromJson(reader)
                10 -> distanceMeters = nullableDoubleAdapter.fromJson(reader)
                11 -> status = nullableIntAdapter.fromJson(reader)
                12 -> tripStatus = nullableIntAdapter.fromJson(reader)
                13 -> rideStatus = nullableIntAdapter.fromJson(reader)
                14 -> waitTime = nullableDoubleAdapter.fromJson(reader)
                15 -> retryLimit = nullableIntAdapter.fromJson(reader)
                16 -> pendingCount = nullableIntAdapter.fromJson(reader)
                17 -> maxDistance = nullableDoubleAdapter.fromJson(reader)
                18 -> surcharge = nullableDoubleAdapter.fromJson(reader)
                19 -> averageSpeed = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = User(
            userId = userId,
            engagementId = engagementId,
            name = name,
            image = image,
            phone = phone,
            queue_index = queue_index,
            paymentType = paymentType ?: 0,
            fareAmount = fareAmount,
            durationSeconds = durationSeconds,
            surchargeAmount = surchargeAmount,
            distanceMeters = distanceMeters,
            status = status,
            tripStatus = tripStatus,
            rideStatus = rideStatus,
            waitTime = waitTime,
            retryLimit = retryLimit ?: 0,
            pendingCount = pendingCount,
            maxDistance = maxDistance,
            surcharge = surcharge,
            averageSpeed = averageSpeed
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: User?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        nullableIntAdapter.toJson(writer, value.userId)
        writer.name("engagement_id")
        nullableIntAdapter.toJson(writer, value.engagementId)
        writer.name("user_name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("user_image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("phone_no")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("queue_index")
        nullableStringAdapter.toJson(writer, value.queue_index)
        writer.name("payment_method")
        nullableIntAdapter.toJson(writer, value.paymentType)
        writer.name("to_pay")
        nullableDoubleAdapter.toJson(writer, value.fareAmount)
        writer.name("ride_time")
        nullableDoubleAdapter.toJson(writer, value.durationSeconds)
        writer.name("surcharge_amount")
        nullableDoubleAdapter.toJson(writer, value.surchargeAmount)
        writer.name("distance_travelled")
        nullableDoubleAdapter.toJson(writer, value.distanceMeters)
        writer.name("is_payment_successful")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("trip_status")
        nullableIntAdapter.toJson(writer, value.tripStatus)
        writer.name("ride_status")
        nullableIntAdapter.toJson(writer, value.rideStatus)
        writer.name("wait_time")
        nullableDoubleAdapter.toJson(writer, value.waitTime)
        writer.name("retry_limit")
        nullableIntAdapter.toJson(writer, value.retryLimit)
        writer.name("pending_count")
        nullableIntAdapter.toJson(writer, value.pendingCount)
        writer.name("max_distance")
        nullableDoubleAdapter.toJson(writer, value.maxDistance)
        writer.name("surcharge")
        nullableDoubleAdapter.toJson(writer, value.surcharge)
        writer.name("average_speed")
        nullableDoubleAdapter.toJson(writer, value.averageSpeed)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(User)"
}
