/*
 * Converts AcceptRequestApiRequestBody to and from JSON with Moshi's streaming reader and writer.
 * fromJson collects each key into a nullable local and builds the object only after the whole JSON
 * object is consumed, so a missing or null field fails with an exception instead of taking a
 * default. toJson writes all five keys in a fixed order through the same two delegate adapters.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AcceptRequestApiRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<AcceptRequestApiRequestBody>() {

    /**
     * selectName returns the position of a key in this list, so the when branches below must keep
     * the same order; adding a key means appending it here and adding a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "customer_id", "engagement_id", "longitude", "latitude")

    /**
     * One String adapter serves all three string fields; the last argument only names the property
     * in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "longitude")

    override fun fromJson(reader: JsonReader): AcceptRequestApiRequestBody {
        var accessToken: String? = null
        var customerId: String? = null
        var engagementId: String? = null
        var longitude: Double? = null
        var latitude: Double? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, while an explicit JSON null throws at
            // once, naming both the Kotlin property and the JSON key.
            when (reader.selectName(options)) {
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                1 -> customerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId", "customer_id", reader)
                2 -> engagementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("engagementId", "engagement_id", reader)
                3 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                4 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key that never appeared leaves its local null, which throws missingProperty here; for
        // example, a body without latitude fails even when the other four values are valid.
        return AcceptRequestApiRequestBody(
                accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
                customerId = customerId ?: throw Util.missingProperty("customerId", "customer_id", reader),
                engagementId = engagementId ?: throw Util.missingProperty("engagementId", "engagement_id", reader),
                longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
                latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AcceptRequestApiRequestBody?) {
        if (value == null) {
            // toJson refuses a null object instead of writing JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("access_token"); stringAdapter.toJson(writer, value.accessToken)
        writer.name("customer_id"); stringAdapter.toJson(writer, value.customerId)
        writer.name("engagement_id"); stringAdapter.toJson(writer, value.engagementId)
        writer.name("longitude"); doubleAdapter.toJson(writer, value.longitude)
        writer.name("latitude"); doubleAdapter.toJson(writer, value.latitude)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AcceptRequestApiRequestBody)"
}
