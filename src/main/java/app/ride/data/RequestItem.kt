package app.ride.data

/**
 * The full-screen request screen builds and removes its list entries under this name.
 */
typealias RequestItem = PendingRequest
