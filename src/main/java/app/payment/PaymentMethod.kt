/*
 * Models payment methods as singleton objects, each pairing a numeric code with a string resource
 * for its label. The companion's lazily built map turns a code back into its object, and equals
 * also lets an object match a bare Int equal to its code.
 */
package app.payment

import com.Vallabex.driver.R

abstract class PaymentMethod(val code: Int, val nameRes: Int) {

    override fun equals(other: Any?): Boolean {
        return if (other != null && other is Int)
            other == this.code
        else super.equals(other)
    }

    object Cash : PaymentMethod(0, R.string.cash)
    object Card : PaymentMethod(1, R.string.card)
    object Wallet : PaymentMethod(2, R.string.wallet)
    object Corporate : PaymentMethod(3, R.string.corporate)
    object Bkash : PaymentMethod(-3, R.string.bkash)
    object Nagad : PaymentMethod(5, R.string.nagad)
    object Ssl : PaymentMethod(6, R.string.ssl)
    object AdminPayment : PaymentMethod(8, R.string.admin_payment_method)
    object Amex : PaymentMethod(7, R.string.amex)

    companion object LOOKUP {
        /**
         * The map is built on first lookup, so every nested object is already initialised when it
         * is added, and because all codes differ no entry overwrites another.
         */
        private val codeMap by lazy {
            hashMapOf(Pair(Cash.code, Cash), Pair(Card.code, Card),
                Pair(Wallet.code, Wallet), Pair(Corporate.code, Corporate),
                Pair(Bkash.code, Bkash), Pair(Nagad.code, Nagad), Pair(Ssl.code, Ssl), Pair(AdminPayment.code, AdminPayment),Pair(
                    Amex.code, Amex)
            )
        }

        // Unknown or missing codes fall back to cash
        fun fromCode(code: Int?): PaymentMethod {
            return if (code != null) codeMap[code] ?: Cash else Cash
        }
    }
}
