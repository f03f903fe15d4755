/*
 * Holds one location fix; equality and hashing look only at lat and lon.
 */
package app.model

data class LocationData(
    var lat: Double,
    var lon: Double,
    val accuracy: Float?,
    val timestamp: Long?
) {
    /**
     * For example, 1.0, 2.0 with accuracy null and timestamp 5 gives "1.0,2.0,null,5". Without a
     * timestamp the trailing part is left off.
     */
    override fun toString() =
        "${lat},${lon},${accuracy}${if (timestamp != null) ",$timestamp" else ""}"

    /**
     * Declared in the body, so the generated copy and component functions leave it out.
     */
    var count = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocationData

        if (lat != other.lat) return false
        return lon == other.lon
    }

    override fun hashCode(): Int {
        var result = lat.hashCode()
        result = 31 * result + lon.hashCode()
        return result
    }
}
