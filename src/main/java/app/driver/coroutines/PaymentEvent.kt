package app.driver.coroutines

import app.payment.PaymentMethod

/**
 * What one payment-status poll (checkPaymentCoroutine) reports to the payment screens.
 */
sealed class PaymentEvent {

    /** The customer has paid; the screen can go on with the given method and summary. */
    data class Ready(
        val paymentMethod: PaymentMethod,
        val summary: FareSummary?,
        val isUpdate: Boolean
    ) : PaymentEvent()

    /** Not paid yet; the current fare summary is shown while polling goes on. */
    data class Summary(val summary: FareSummary?) : PaymentEvent()

    /** The server answered with an error. */
    object Rejected : PaymentEvent()

    /** The poll gave no usable answer (unsuccessful, empty or without a user). */
    class Failure : PaymentEvent()
}
