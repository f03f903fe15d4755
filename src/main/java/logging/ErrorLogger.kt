package logging

import timber.log.Timber

/**
 * Writes an error line to the log (AppUtils.logError's last step, after Crashlytics).
 */
object ErrorLogger {

    @JvmStatic
    fun log(message: String) {
        Timber.tag("ErrorLogger").e(message)
    }
}
