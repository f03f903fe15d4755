package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentHistoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentHistory>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "transaction_id",
            "payment_mode",
            "paid_amount",
            "collect_amount",
            "payment_notes",
            "date_of_payment",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "transactionId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "paidAmount")

    override fun fromJson(reader: JsonReader): PaymentHistory {
        var transactionId: String? = null
        var paymentMode: String? = null
        var paidAmount: Double? = null
        var collectAmount: Double? = null
        var paymentNotes: String? = null
        var dateOfPayment: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> transactionId = nullableStringAdapter.fromJson(reader)
                1 -> paymentMode = nullableStringAdapter.fromJson(reader)
                2 -> paidAmount = nullableDoubleAdapter.fromJson(reader)
                3 -> collectAmount = nullableDoubleAdapter.fromJson(reader)
                4 -> paymentNotes = nullableStringAdapter.fromJson(reader)
                5 -> dateOfPayment = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = PaymentHistory(
            transactionId = transactionId,
            paymentMode = paymentMode,
            paidAmount = paidAmount,
            collectAmount = collectAmount,
            paymentNotes = paymentNotes,
            dateOfPayment = dateOfPayment
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: PaymentHistory?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transaction_id")
        nullableStringAdapter.toJson(writer, value.transactionId)
        writer.name("payment_mode")
        nullableStringAdapter.toJson(writer, value.paymentMode)
        writer.name("paid_amount")
        nullableDoubleAdapter.toJson(writer, value.paidAmount)
        writer.name("collect_amount")
        nullableDoubleAdapter.toJson(writer, value.collectAmount)
        writer.name("payment_notes")
        nullableStringAdapter.toJson(writer, value.paymentNotes)
        writer.name("date_of_payment")
        nullableStringAdapter.toJson(writer, value.dateOfPayment)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentHistory)"
}
