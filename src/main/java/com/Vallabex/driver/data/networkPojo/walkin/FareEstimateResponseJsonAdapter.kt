/*
 * Converts FareEstimateResponse to and from JSON with Moshi. fromJson reads the three constructor
 * fields and the five fields inherited from BaseResponse in a single pass, builds the object from
 * the first three, and then assigns the inherited ones. Each inherited field is assigned only if
 * its key appeared, so an absent key leaves whatever value BaseResponse starts with. toJson writes
 * all eight keys.
 */
package com.Vallabex.driver.data.networkPojo.walkin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for [FareEstimateResponse].
 */
class FareEstimateResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FareEstimateResponse>() {
    /**
     * Indices 3 to 7 are the BaseResponse keys, and each index must stay in step with its when
     * branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "estimated_fare",
        "fare_estimate",
        "polyine",
        "error",
        "flag",
        "message",
        "status",
        "statusCode",
    )

    /**
     * Uses the boxed Double type, so a JSON null reads as null instead of failing.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "estimatedFare",
    )

    /**
     * Elements are parsed with Moshi's adapter for Object, so each one becomes a map, list,
     * string, number, boolean or null, following the JSON.
     */
    private val listOfAnyNullableAdapter: JsonAdapter<List<Any?>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Any::class.java,
        ),
        emptySet(),
        "fareEstimate",
    )

    /**
     * Holds whatever JSON shape polyine has, as maps, lists or scalars.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "polyine",
    )

    /**
     * Shared by error and message.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "error",
    )

    /**
     * Shared by flag, status and statusCode, and boxed so nulls are allowed.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "flag",
    )

    override fun toString(): String = "GeneratedJsonAdapter(FareEstimateResponse)"

    override fun fromJson(reader: JsonReader): FareEstimateResponse {
        reader.beginObject()
        var estimatedFare: Double? = null
        var fareEstimate: List<Any?>? = null
        var polyine: Any? = null
        // Each IsSet flag tells a key sent as null apart from a key not sent at all: both leave
        // the local null, but only the first one overwrites the inherited field.
        var errorIsSet = false
        var error: String? = null
        var flagIsSet = false
        var flag: Int? = null
        var messageIsSet = false
        var message: String? = null
        var statusIsSet = false
        var status: Int? = null
        var statusCodeIsSet = false
        var statusCode: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    // There are no null checks in these three branches because every constructor
                    // field is nullable, and a missing key just leaves null.
                    estimatedFare = doubleAdapter.fromJson(reader)
                }

                1 -> {
                    fareEstimate = listOfAnyNullableAdapter.fromJson(reader)
                }

                2 -> {
                    polyine = nullableAnyAdapter.fromJson(reader)
                }

                3 -> {
                    error = stringAdapter.fromJson(reader)
                    errorIsSet = true
                }

                4 -> {
                    flag = intAdapter.fromJson(reader)
                    flagIsSet = true
                }

                5 -> {
                    message = stringAdapter.fromJson(reader)
                    messageIsSet = true
                }

                6 -> {
                    status = intAdapter.fromJson(reader)
                    statusIsSet = true
                }

                7 -> {
                    statusCode = intAdapter.fromJson(reader)
                    statusCodeIsSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = FareEstimateResponse(
            estimatedFare = estimatedFare,
            fareEstimate = fareEstimate,
            polyine = polyine,
        )
        // Example: a reply with "message": null and no "error" key sets result.message to null and
        // leaves result.error at its initial value.
        if (errorIsSet) {
            result.error = error
        }
        if (flagIsSet) {
            result.flag = flag
        }
        if (messageIsSet) {
            result.message = message
        }
        if (statusIsSet) {
            result.status = status
        }
        if (statusCodeIsSet) {
            result.statusCode = statusCode
        }
        return result
    }

    /**
     * All eight keys go through nullable adapters, so whether null entries appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: FareEstimateResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("estimated_fare")
        doubleAdapter.toJson(writer, value.estimatedFare)
        writer.name("fare_estimate")
        listOfAnyNullableAdapter.toJson(writer, value.fareEstimate)
        writer.name("polyine")
        nullableAnyAdapter.toJson(writer, value.polyine)
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.name("flag")
        intAdapter.toJson(writer, value.flag)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("statusCode")
        intAdapter.toJson(writer, value.statusCode)
        writer.endObject()
    }
}
