/*
 * Holds a cached place of a given PlaceType, with coordinates and address text. The short
 * constructor stamps the current time and sets the id to 0. Equality and hashing are hand-written
 * over every field except id.
 */
package app.model

data class LocationCacheItem(
    val type: PlaceType,
    val lat: Double,
    val lon: Double,
    val fullAddress: String,
    val mainAddress: String,
    var secondaryAddress: String,
    val creationTimeMillis: Long,
    var id: Int
) {
    /**
     * Sets creationTimeMillis from the current clock, so two items built this way from identical
     * inputs are usually unequal.
     */
    constructor(
        type: PlaceType,
        lat: Double,
        lon: Double,
        fullAddress: String,
        mainAddress: String,
        secondaryAddress: String
    ) : this(
        type,
        lat,
        lon,
        fullAddress,
        mainAddress,
        secondaryAddress,
        System.currentTimeMillis(),
        0
    )

    // The id is left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocationCacheItem

        if (type != other.type) return false
        if (lat != other.lat) return false
        if (lon != other.lon) return false
        if (fullAddress != other.fullAddress) return false
        if (mainAddress != other.mainAddress) return false
        if (secondaryAddress != other.secondaryAddress) return false
        // Creation time takes part in equality, so the same address cached at two different
        // milliseconds gives two distinct items.
        return creationTimeMillis == other.creationTimeMillis
    }

    /**
     * Mixes the same seven fields that equals compares, each step multiplying by 31, so items that
     * are equal always hash the same.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + lat.hashCode()
        result = 31 * result + lon.hashCode()
        result = 31 * result + fullAddress.hashCode()
        result = 31 * result + mainAddress.hashCode()
        result = 31 * result + secondaryAddress.hashCode()
        result = 31 * result + creationTimeMillis.hashCode()
        return result
    }
}
