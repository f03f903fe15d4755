package utils

import java.text.DecimalFormat

/**
 * Number helpers of the request-accept code; the same as app.callback.Utils.
 */
object Utils {

    @JvmField
    val decimalFormatter: DecimalFormat = app.callback.Utils.decimalFormatter

    @JvmStatic
    fun parseBanglaNumber(amount: String): Double = app.callback.Utils.parseBanglaNumber(amount)
}
