package app.crash

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Records a caught exception as a non-fatal in Crashlytics and writes it to the log.
 */
object CrashLogger {

    @JvmStatic
    fun record(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
        Timber.e(throwable)
    }
}
