package app.diagnostics

import timber.log.Timber

/**
 * Notes that a null value was met and replaced by a default (see the null helpers in ViewUtils).
 */
object NullLogger {

    @JvmStatic
    fun log(message: String) {
        Timber.tag("NullLogger").w(message)
    }
}
