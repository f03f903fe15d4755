/*
 * Reads and writes CheckPaymentRequest as a flat JSON object with three string keys. One String
 * adapter handles every field. A missing key becomes null because its local starts as null and
 * goes straight to the constructor. Unknown keys are skipped, and toJson writes all three keys in
 * a fixed order.
 */
package com.Vallabex.driver.data.networkPojo.checkPayment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckPaymentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckPaymentRequest>() {
    /**
     * selectName returns 0 for "access_token", 1 for "engagement_id" and 2 for "walk_in_type"; the
     * when branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "engagement_id", "walk_in_type")
    /**
     * Shared by all three fields; "accessToken" only labels Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "accessToken")

    override fun fromJson(reader: JsonReader): CheckPaymentRequest? {
        var accessToken: String? = null
        var engagementId: String? = null
        var walkInType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> accessToken = stringAdapter.fromJson(reader)
                1 -> engagementId = stringAdapter.fromJson(reader)
                2 -> walkInType = stringAdapter.fromJson(reader)
                -1 -> {
                    // Any other key is dropped together with its value, whatever its type.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CheckPaymentRequest(
            accessToken,
            engagementId,
            walkInType,
        )
    }

    /**
     * Every field is written, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value: CheckPaymentRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("engagement_id")
        stringAdapter.toJson(writer, value.engagementId)
        writer.name("walk_in_type")
        stringAdapter.toJson(writer, value.walkInType)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CheckPaymentRequest").append(')')
    }
}
