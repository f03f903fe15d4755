/*
 * Declares inserting location data into the cache and clearing it.
 */
package app.data

import app.model.LocationData

interface LocationCacheDao {
    fun insertCacheItems(vararg cacheItems: LocationData?)

    fun clearCache()
}
