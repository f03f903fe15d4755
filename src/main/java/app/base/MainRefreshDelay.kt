/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package app.base

import kotlinx.coroutines.delay

class MainRefreshDelay {

    suspend fun run() {

        delay(1000)
    }
}
