package app.ride.data

import results.DestinationResult

/**
 * The confirm-destination coroutine emits the result the confirmation screen reads under this
 * name.
 */
typealias ConfirmDestinationResult = DestinationResult
