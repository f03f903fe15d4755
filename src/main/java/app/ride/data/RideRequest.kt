package app.ride.data

/**
 * The request list adapter shows queued requests under this name.
 */
typealias RideRequest = PendingRequest
