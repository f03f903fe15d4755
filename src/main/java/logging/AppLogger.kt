package logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Reports a caught exception with a short description of where it happened.
 */
object AppLogger {

    @JvmStatic
    fun error(throwable: Throwable, message: String) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
        Timber.e(throwable, message)
    }
}
