package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReceiveParcelPaymentReqBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReceiveParcelPaymentReqBody>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "access_token",
            "engagement_id",
            "payment_method",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "paymentMethod")

    override fun fromJson(reader: JsonReader): ReceiveParcelPaymentReqBody {
        var accessToken: String? = null
        var engagementId: String? = null
        var paymentMethod: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accessToken = nullableStringAdapter.fromJson(reader)
                1 -> engagementId = nullableStringAdapter.fromJson(reader)
                2 -> paymentMethod = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = ReceiveParcelPaymentReqBody(
            accessToken = accessToken,
            engagementId = engagementId,
            paymentMethod = paymentMethod
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: ReceiveParcelPaymentReqBody?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("engagement_id")
        nullableStringAdapter.toJson(writer, value.engagementId)
        writer.name("payment_method")
        nullableIntAdapter.toJson(writer, value.paymentMethod)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReceiveParcelPaymentReqBody)"
}
