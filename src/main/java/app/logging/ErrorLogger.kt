package app.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Reports a caught exception to Crashlytics and logs it under the given tag.
 */
object ErrorLogger {

    @JvmStatic
    fun logError(throwable: Throwable, tag: String) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
        Timber.tag(tag).e(throwable)
    }
}
