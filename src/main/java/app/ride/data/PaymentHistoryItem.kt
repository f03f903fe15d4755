package app.ride.data

import com.Vallabex.driver.data.networkPojo.PaymentHistory

/**
 * Payment row of the payment history; payment is the payment shown (also set as paymentHistory).
 */
class PaymentHistoryItem : HistoryItem() {
    var payment: PaymentHistory? = null

    var paymentHistory: PaymentHistory?
        get() = payment
        set(value) { payment = value }

    override fun viewType(): Int = 1
}
