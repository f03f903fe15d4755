/*
 * Tracking sample; toString gives "lat|lon|alt|time" and leaves out status.
 */
package app.model

data class TrackingPoint(
    val lat: Double,
    val lon: Double,
    val alt: Double,
    val time: Long,
    var status: Int = 0
) {
    override fun toString(): String {
        return "$lat|$lon|$alt|$time"
    }
}
