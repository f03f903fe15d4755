package dao

import androidx.room.Dao
import app.data.SavedLocationDao
import app.model.TrackingPoint
import kotlinx.coroutines.flow.Flow

/**
 * The PingData DAO of PermanentDatabase, implemented by app.data.PingDao_Impl.
 */
@Dao
abstract class PingDataDao : SavedLocationDao, com.Vallabex.driver.data.db.PingDataDao {

    override fun insert(vararg item: TrackingPoint) = insertSaved(*item)

    /** The implementation's flow emits non-null lists of non-null rows. */
    @Suppress("UNCHECKED_CAST")
    override fun observePings(): Flow<List<TrackingPoint>> = getSavedLocations() as Flow<List<TrackingPoint>>

    override fun clear() = clearSaved()
}
