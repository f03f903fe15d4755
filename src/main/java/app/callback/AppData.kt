package app.callback

/**
 * App-wide values the walk-in, secondary-number and preferred-destination screens read: the
 * driver's secondary number and whether a preferred destination is active (1). The walk-in fare
 * screen follows the driver's walk-in type (RideState.pendingCount: 1 the first one, 2 the new one).
 */
object AppData {

    @JvmField
    var secondaryNumber: String? = null

    @JvmField
    var prefDestinationStatus: Int = 0
}
