package app.callback

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Shared helpers: error reporting, the server date format and number formatting that may print
 * Bangla digits (parseBanglaNumber reads them back).
 */
object Utils {

    /** Server date format of the weekly ranges, e.g. 2024-03-17. */
    @JvmField
    val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Up to two fraction digits in the device language, so 4.75 prints as "4.75" or "৪.৭৫".
     */
    @JvmField
    val decimalFormatter = DecimalFormat("#.##")

    /** Reports a caught exception to Crashlytics and the log. */
    @JvmStatic
    fun logException(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
        Timber.e(e)
    }

    /** Same as logException; kept for the callers that report errors under this name. */
    @JvmStatic
    fun logError(e: Throwable) {
        logException(e)
    }

    /**
     * Reads a number that may be written with Bangla digits and grouping commas, e.g. "১,২৫০.৫"
     * gives 1250.5. Throws NumberFormatException when the text is not a number.
     */
    @JvmStatic
    fun parseBanglaNumber(amount: String): Double {
        val english = StringBuilder()
        for (c in amount.replace(",", "")) {
            if (c in '০'..'৯') english.append('0' + (c - '০')) else english.append(c)
        }
        return english.toString().toDouble()
    }
}
