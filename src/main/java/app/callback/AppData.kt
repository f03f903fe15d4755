package app.callback

/**
 * App-wide values the walk-in, secondary-number and preferred-destination screens read: the
 * driver's secondary number, whether a preferred destination is active (1) and which walk-in fare
 * screen to open (1 the first one, 2 the new one).
 */
object AppData {

    @JvmField
    var secondaryNumber: String? = null

    @JvmField
    var prefDestinationStatus: Int = 0

    @JvmField
    var walkinFareMode: Int = 1
}
