package event

import android.location.Location

/**
 * Progress of ending a ride on the started-state screen: the request started, waits, each attempt
 * to get a precise enough location, the location was found, and how the end request came out.
 * Not sealed: the started-state observer handles these in a when statement without a null or
 * else branch.
 */
abstract class RideEvent {

    object Initiated : RideEvent()

    object Pending : RideEvent()

    /** attempt counts the location tries so far; location is null when none came back. */
    data class LocationAttempt(val location: Location?, val attempt: Int) : RideEvent()

    object LocationFound : RideEvent()

    object EndSuccess : RideEvent()

    data class EndFailed(val lastAttempt: LocationAttempt?, val error: Throwable?) : RideEvent()
}
