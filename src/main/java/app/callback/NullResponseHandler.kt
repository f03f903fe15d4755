package app.callback

import app.diagnostics.NullLogger

/**
 * Notes a successful call whose body was empty; the caller then goes on without a result.
 */
object NullResponseHandler {

    @JvmStatic
    fun handle(response: Any?) {
        if (response == null) NullLogger.log("Null response body encountered and skipped")
    }
}
