package utils

import app.callback.RideState

/**
 * The ride-sheet flags as the home and trip screens read them; they are the RideState values of
 * the same names.
 */
object AppData {

    val isCancelled: Boolean
        get() = RideState.isCancelled

    var isRetrying: Boolean
        get() = RideState.isRetrying
        set(value) { RideState.isRetrying = value }

    var isVerified: Boolean
        get() = RideState.isVerified
        set(value) { RideState.isVerified = value }

    val retryCount: Int
        get() = RideState.retryCount
}
