/*
 * Stores saved and recent locations in LocationCacheItem, with each row tagged by a result type.
 * Home and work act as single slots: the getters take the newest row of their type from a Flow.
 * The setters read that Flow's first emission to choose between inserting a row and updating the
 * existing id. Recently selected entries form a short list, capped by deleting the oldest entry
 * before a new one is inserted.
 */
package com.Vallabex.driver.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.Vallabex.driver.data.entities.LocResultType
import com.Vallabex.driver.data.entities.LocationCacheItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Dao
interface UserSavedLocationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg item: LocationCacheItem)

    @Delete
    fun delete(item: LocationCacheItem)

    @Update
    fun update(vararg item: LocationCacheItem)

    @Query("SELECT * FROM LocationCacheItem WHERE type = :type ORDER BY creationTimeMillis Desc")
    fun observeRecentLocations(type: LocResultType): Flow<List<LocationCacheItem>>

    @Query("SELECT * FROM LocationCacheItem WHERE fullAddress = :name")
    fun getLocationsByName(name: String): ArrayList<LocationCacheItem>

    /**
     * Rows come newest first, so firstOrNull yields the latest HOME row, or null when there is
     * none.
     */
    fun getHomeData(): Flow<LocationCacheItem?> =
        observeRecentLocations(LocResultType.HOME).map { it.firstOrNull() }

    fun getWorkData(): Flow<LocationCacheItem?> =
        observeRecentLocations(LocResultType.WORK).map { it.firstOrNull() }

    suspend fun setHomeData(value: LocationCacheItem): Boolean {
        // The predicate always accepts, so only the first emission is handled
        getHomeData().first { home ->
            if (home == null) {
                insert(value)
            } else {
                // Copying the stored id makes @Update overwrite that row by primary key instead of
                // adding a second home entry.
                update(value.copy(id = home.id))
            }
            true
        }

        return true
    }

    suspend fun setWorkData(value: LocationCacheItem): Boolean {
        getWorkData().first { work ->
            if (work == null) {
                insert(value)
            } else {
                update(value.copy(id = work.id))
            }
            true
        }

        return true
    }

    private fun withResultType(value: LocationCacheItem, type: LocResultType) =
        if (value.type != type) {
            value.copy(type = type)
        } else {
            value
        }


    suspend fun addRecentlySelectedLocation(value: LocationCacheItem): Boolean {
        observeRecentLocations(LocResultType.RECENTLY_SELECTED).first { prevList ->
            val existing = getLocationsByName(value.fullAddress)
            if (existing.isEmpty()) {
                if (prevList.isNotEmpty()) {
                    // Keep the recent list bounded by dropping the last entry
                    if (prevList.size >= 6) {
                        val lastItem = prevList.last()
                        delete(lastItem)
                    }
                }

                insert(withResultType(value, LocResultType.RECENTLY_SELECTED))
            }
            true
        }

        return true
    }
}
