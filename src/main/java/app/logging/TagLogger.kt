package app.logging

import logging.Logger

/**
 * Debug log lines under a tag: TagLogger.tag("X").log("message").
 */
object TagLogger {

    @JvmStatic
    fun tag(tag: String): Logger.TaggedLog = Logger.tag(tag)
}
