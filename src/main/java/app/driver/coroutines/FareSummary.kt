package app.driver.coroutines

/**
 * The trip summary shown on the payment screens: minutes are whole minutes and the distance is
 * in kilometres.
 */
data class FareSummary(
    val fare: Double,
    val customerName: String,
    val minutes: Int,
    val governmentCharge: Double,
    val distanceKm: Double,
    val tip: Double
)
