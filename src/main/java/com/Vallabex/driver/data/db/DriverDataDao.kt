/*
 * Room queries for the DriverData table: clear it, set the driver ID or online flag, and read it
 * back as an entity or a raw cursor.
 */
package com.Vallabex.driver.data.db

import android.database.Cursor
import androidx.room.Dao
import androidx.room.Query
import com.Vallabex.driver.data.entities.DriverData

@Dao
interface DriverDataDao {
    @Query("Delete FROM DriverData")
    fun clear()

    /**
     * With no WHERE clause every row receives this ID, and on an empty table nothing changes.
     */
    @Query("Update DriverData set driverID = :driverId")
    fun setDriverId(driverId: Int)

    @Query("Update DriverData set isOnline = :isOnline")
    fun setOnline(isOnline: Boolean)

    @Query("Select * from DriverData")
    fun getDriverData(): DriverData?

    @Query("Select * from DriverData")
    fun getDriverDataCursor(): Cursor
}
