package logging

import timber.log.Timber

/**
 * Debug log lines under a tag: Logger.tag("X").log("message").
 */
object Logger {

    @JvmStatic
    fun tag(tag: String): TaggedLog = TaggedLog(tag)

    /** Writes debug lines under one tag. */
    class TaggedLog internal constructor(private val tag: String) {
        fun log(message: String) {
            Timber.tag(tag).d(message)
        }
    }
}
