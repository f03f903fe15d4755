package callback

import app.diagnostics.NullLogger

/**
 * The null helpers of app.callback in plain (non-extension) form, as the location and map
 * coroutines call them.
 */

/** Runs block when there is one; the null-replacement note is logged on every call. */
suspend fun logNullSuspend(block: (suspend () -> Unit)?) {
    block?.invoke()
    NullLogger.log("Null encountered and avoided with elvis operator")
}

/** Runs block when there is one; the null-replacement note is logged on every call. */
fun runOrLogNull(block: (() -> Unit)?) {
    block?.invoke()
    NullLogger.log("Null encountered and avoided with elvis operator")
}

/** The text, or "" (logged) when it is null. */
fun stringOrEmpty(value: String?): String = value ?: run {
    NullLogger.log("Null String encountered.\nReplaced with empty String")
    ""
}
