package app.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Amount text of the incentive history: thousands grouped, at most two decimals, e.g. 1250.5
 * gives "1,250.5".
 */
object AmountUtils {

    private val amountFormat = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US))

    @JvmStatic
    fun formatAmount(amount: Double): String = amountFormat.format(amount)
}
