package base

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Log helpers of the map and walk-in code: a caught exception with its tag, or a plain message.
 */
object AppLogger {

    @JvmStatic
    fun logException(throwable: Throwable, tag: String) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
        Timber.tag(tag).e(throwable)
    }

    @JvmStatic
    fun logMessage(message: String) {
        Timber.d(message)
    }
}
