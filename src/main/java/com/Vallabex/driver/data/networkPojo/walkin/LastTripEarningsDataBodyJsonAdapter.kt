/*
 * Converts LastTripEarningsDataBody to and from JSON with Moshi. fromJson reads the three optional
 * keys and clears one mask bit for each key it sees. It constructs the object directly when all
 * three keys were present, and otherwise through a cached reflective defaults constructor. toJson
 * writes all three keys, whether they are null or not.
 */
package com.Vallabex.driver.data.networkPojo.walkin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [LastTripEarningsDataBody].
 */
class LastTripEarningsDataBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LastTripEarningsDataBody>() {
    /**
     * Positions 0 to 2 map to the when branches in fromJson, so the order must match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "engagement_id", "last_trip_fare",
        "last_trip_earnings",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "engagementId",
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "lastTripFare",
    )

    /**
     * Looked up the first time it is needed and reused on later calls.
     */
    @Volatile
    private var constructorRef: Constructor<LastTripEarningsDataBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LastTripEarningsDataBody)"

    override fun fromJson(reader: JsonReader): LastTripEarningsDataBody {
        reader.beginObject()
        // Bits 0, 1 and 2 stand for engagementId, lastTripFare and lastTripEarnings; each starts
        // set and is cleared when its key is read, even if the value read is null.
        var mask = -1
        var engagementId: Int? = null
        var lastTripFare: Double? = null
        var lastTripEarnings: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    engagementId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffeu.toInt()
                }

                1 -> {
                    lastTripFare = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffffdu.toInt()
                }

                2 -> {
                    lastTripEarnings = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffffbu.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three bits were cleared. Every default is null and the locals also
        // start as null, so both branches build equal objects; for example, a body with only
        // engagement_id leaves the mask at 0xfffffffe and takes the reflective branch, and the two
        // bits still set give null for both fare fields.
        return if (mask == 0xfffffff8u.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            LastTripEarningsDataBody(
                engagementId = engagementId,
                lastTripFare = lastTripFare,
                lastTripEarnings = lastTripEarnings,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LastTripEarningsDataBody> = this.constructorRef ?:
                LastTripEarningsDataBody::class.java.getDeclaredConstructor(Int::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments are the three values, the mask telling the constructor which ones to
            // replace with defaults, and a null marker.
            localConstructor.newInstance(engagementId, lastTripFare, lastTripEarnings, mask, null)
        }
    }

    /**
     * Refuses a null value; nullSafe() must wrap the adapter to write one.
     */
    override fun toJson(writer: JsonWriter, value: LastTripEarningsDataBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("engagement_id")
        nullableIntAdapter.toJson(writer, value.engagementId)
        writer.name("last_trip_fare")
        nullableDoubleAdapter.toJson(writer, value.lastTripFare)
        writer.name("last_trip_earnings")
        nullableDoubleAdapter.toJson(writer, value.lastTripEarnings)
        writer.endObject()
    }
}
