/*
 * Maps one payment history entry from JSON, with amounts as Doubles and the date kept as a raw
 * string. The body adds read-only names for the same values.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class PaymentHistory(
    @Json(name = "transaction_id")
    val transactionId: String?,
    @Json(name = "payment_mode")
    val paymentMode: String?,
    @Json(name = "paid_amount")
    val paidAmount: Double?,
    @Json(name = "collect_amount")
    val collectAmount: Double?,
    @Json(name = "payment_notes")
    val paymentNotes: String?,
    @Json(name = "date_of_payment")
    val dateOfPayment: String?
) {
    // The names the payment history screen and its rows read.
    val paymentId: String? get() = transactionId
    /**
     * Getter-only, with no backing field, so it is not one of the JSON keys.
     */
    val note: String? get() = paymentNotes
    val amount: Double? get() = paidAmount
}
