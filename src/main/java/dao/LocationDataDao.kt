package dao

import androidx.room.Dao
import app.data.LocationCacheDao
import app.model.LocationData

/**
 * The LocationData DAO of PermanentDatabase, implemented by app.data.LocationDao_Impl: writes and
 * clears locationdata (the implementation offers no read).
 */
@Dao
abstract class LocationDataDao : LocationCacheDao {

    fun insert(vararg item: LocationData) = insertCacheItems(*item)

    fun clear() = clearCache()
}
