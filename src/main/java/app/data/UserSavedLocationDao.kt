/*
 * Declares storage for the user's locations: lookup by full address, insert, save and remove,
 * flows of all, home and work entries, and suspending setters for recent, home and work places.
 * DefaultImpls holds the retagging helper that the recent-location step applies before inserting.
 */
package app.data

import kotlinx.coroutines.flow.Flow
import app.model.LocationCacheItem
import app.model.PlaceType

interface UserSavedLocationDao {
    fun getLocationsByType(fullAddress: String): List<LocationCacheItem>

    fun insertLocations(vararg locations: LocationCacheItem)

    fun saveLocation(vararg locations: LocationCacheItem)

    fun removeLocation(location: LocationCacheItem)

    fun getAllFlow(): Flow<List<LocationCacheItem>?>

    fun getHomeFlow(): Flow<LocationCacheItem?>

    fun getWorkFlow(): Flow<LocationCacheItem?>

    suspend fun addRecentlySelectedLocation(location: LocationCacheItem)

    suspend fun setHomeData(location: LocationCacheItem)

    suspend fun setWorkData(location: LocationCacheItem)

    class DefaultImpls {
        companion object {
            // Returns the location with the given type, copying it only when the type differs
            @JvmStatic
            fun getLocationsByType(location: LocationCacheItem, type: PlaceType): LocationCacheItem {
                // !== is a reference check, so a distinct but equal type object still produces a
                // copy.
                return if (location.type !== type) location.copy(type = type) else location
            }
        }
    }
}
