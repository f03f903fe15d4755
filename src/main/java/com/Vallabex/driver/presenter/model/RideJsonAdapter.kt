package com.Vallabex.driver.presenter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps Ride to and from JSON. engagement_id is required; the other keys may be absent, and an absent
 * key keeps the property's default. The non-null amounts (adjustment, penalty, ...) refuse an explicit null.
 */
class RideJsonAdapter(moshi: Moshi) : JsonAdapter<Ride>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("engagement_id", "date_time", "fare", "distance_time", "flag_amount", "tip",
            "pickup_address", "requested_pickup_address", "drop_address", "requested_drop_address", "pickup_time",
            "request_time", "estimated_fare", "paid_by_customer", "estimated_commission", "earnings", "adjustment",
            "total_amount", "surge_commission_earned", "penalty", "duration", "bonus", "subtotal", "deduction",
            "total_fare", "is_parcel", "ride_type_name", "category", "distance", "remarks", "collected_amount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "eId")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rideType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dateTime")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "fare")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "adjustment")

    override fun toString(): String = "GeneratedJsonAdapter(Ride)"

    override fun fromJson(reader: JsonReader): Ride {
        var eId: Int? = null
        // Read values by option index; an index never read keeps the constructor's default.
        val strings = HashMap<Int, String?>()
        val doubles = HashMap<Int, Double?>()
        var rideType: Int? = null
        var rideTypeRead = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (val i = reader.selectName(options)) {
                0 -> eId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eId", "engagement_id", reader)
                1, 3, 6, 7, 8, 9, 10, 11, 26, 27, 29 -> strings[i] = nullableStringAdapter.fromJson(reader)
                16, 18, 19, 23, 24, 28 -> doubles[i] = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(NON_NULL[i], options.strings()[i], reader)
                25 -> { rideType = nullableIntAdapter.fromJson(reader); rideTypeRead = true }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> doubles[i] = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        val defaults = Ride(0, null, null, null, null, null)
        return Ride(
            eId = eId ?: throw Util.missingProperty("eId", "engagement_id", reader),
            dateTime = strings[1],
            fare = doubles[2],
            distanceTime = strings[3],
            flagAmount = doubles[4],
            tip = doubles[5],
            pickupAddress = strings[6],
            requestedPickupAddress = strings[7],
            dropAddress = strings[8],
            requestedDropAddress = strings[9],
            pickupTime = strings[10],
            requestTime = strings[11],
            estimatedFare = doubles[12],
            paidByCustomer = doubles[13],
            estimatedCommission = doubles[14],
            earnings = doubles[15],
            adjustment = doubles[16] ?: defaults.adjustment,
            totalAmount = doubles[17],
            surgeCommissionEarned = doubles[18] ?: defaults.surgeCommissionEarned,
            penalty = doubles[19] ?: defaults.penalty,
            duration = doubles[20],
            bonus = doubles[21],
            subtotal = doubles[22],
            deduction = doubles[23] ?: defaults.deduction,
            totalFare = doubles[24] ?: defaults.totalFare,
            rideType = if (rideTypeRead) rideType else defaults.rideType,
            rideTypeName = strings[26],
            category = strings[27],
            distance = doubles[28] ?: defaults.distance,
            remarks = strings[29],
            collectedAmount = doubles[30]
        )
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
        writer.name("pickup_address"); nullableStringAdapter.toJson(writer, value.pickupAddress)
        writer.name("requested_pickup_address"); nullableStringAdapter.toJson(writer, value.requestedPickupAddress)
        writer.name("drop_address"); nullableStringAdapter.toJson(writer, value.dropAddress)
        writer.name("requested_drop_address"); nullableStringAdapter.toJson(writer, value.requestedDropAddress)
        writer.name("pickup_time"); nullableStringAdapter.toJson(writer, value.pickupTime)
        writer.name("request_time"); nullableStringAdapter.toJson(writer, value.requestTime)
        writer.name("estimated_fare"); nullableDoubleAdapter.toJson(writer, value.estimatedFare)
        writer.name("paid_by_customer"); nullableDoubleAdapter.toJson(writer, value.paidByCustomer)
        writer.name("estimated_commission"); nullableDoubleAdapter.toJson(writer, value.estimatedCommission)
        writer.name("earnings"); nullableDoubleAdapter.toJson(writer, value.earnings)
        writer.name("adjustment"); doubleAdapter.toJson(writer, value.adjustment)
        writer.name("total_amount"); nullableDoubleAdapter.toJson(writer, value.totalAmount)
        writer.name("surge_commission_earned"); doubleAdapter.toJson(writer, value.surgeCommissionEarned)
        writer.name("penalty"); doubleAdapter.toJson(writer, value.penalty)
        writer.name("duration"); nullableDoubleAdapter.toJson(writer, value.duration)
        writer.name("bonus"); nullableDoubleAdapter.toJson(writer, value.bonus)
        writer.name("subtotal"); nullableDoubleAdapter.toJson(writer, value.subtotal)
        writer.name("deduction"); doubleAdapter.toJson(writer, value.deduction)
        writer.name("total_fare"); doubleAdapter.toJson(writer, value.totalFare)
        writer.name("is_parcel"); nullableIntAdapter.toJson(writer, value.rideType)
        writer.name("ride_type_name"); nullableStringAdapter.toJson(writer, value.rideTypeName)
        writer.name("category"); nullableStringAdapter.toJson(writer, value.category)
        writer.name("distance"); doubleAdapter.toJson(writer, value.distance)
        writer.name("remarks"); nullableStringAdapter.toJson(writer, value.remarks)
        writer.name("collected_amount"); nullableDoubleAdapter.toJson(writer, value.collectedAmount)
        writer.endObject()
    }

    private companion object {
        /** Property names of the non-null amounts, by option index. */
        val NON_NULL = mapOf(16 to "adjustment", 18 to "surgeCommissionEarned", 19 to "penalty", 23 to "deduction",
            24 to "totalFare", 28 to "distance")
    }
}
