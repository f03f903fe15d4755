/*
 * Room access to the locationdata table: a one-shot read of all rows, a Flow that re-emits the
 * full list on each table change, a batch upsert and a full wipe.
 */
package com.Vallabex.driver.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.Vallabex.driver.data.entities.LocationData
import kotlinx.coroutines.flow.Flow

@Dao
interface LocationDataDao {

    @Query(value = "SELECT * from locationdata ")
    fun getLocations(): ArrayList<LocationData>?

    @Query("SELECT * FROM locationdata")
    fun observeLocations(): Flow<List<LocationData>>

    @Query("DELETE FROM locationdata")
    fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg item: LocationData)
}
