package actions

import app.payment.PaymentMethod
import uidata.PaymentUiData

/**
 * What the payment screens act on.
 */
sealed class PaymentActions {

    /**
     * The payment data handed over by the previous screen: the method chosen, the summary to
     * show and whether the trip was a parcel delivery.
     */
    data class ParsedData(
        val paymentMethod: PaymentMethod,
        val paymentInfo: PaymentUiData,
        val isParcel: Boolean
    ) : PaymentActions()
}
