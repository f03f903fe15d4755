package logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Reports a caught exception as a non-fatal to Crashlytics and writes it to the log.
 */
object CrashLogger {

    @JvmStatic
    fun logException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
        Timber.e(throwable)
    }
}
