/*
 * Room access to the PingData table: batch upsert of pings, a Flow of all rows that re-emits on
 * table changes, and a full delete.
 */
package com.Vallabex.driver.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.Vallabex.driver.data.entities.PingData
import kotlinx.coroutines.flow.Flow

@Dao
interface PingDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg item: PingData)

    @Query("SELECT * FROM PingData")
    fun observePings(): Flow<List<PingData>>

    @Query("DELETE FROM PingData")
    fun clear()
}
