package com.Vallabex.driver.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.data.UserSavedLocationDao
import app.model.Notification2
import com.Vallabex.driver.data.entities.DriverData
import com.Vallabex.driver.data.entities.LocationCacheItem
import com.Vallabex.driver.data.entities.LocationData
import com.Vallabex.driver.data.entities.PingData

/**
 * The on-disk database "vallabex-db". Older installs reach version 5 through dao.Migrations;
 * PermanentDatabase_Impl holds the schema and hands out the DAO implementations.
 */
@Database(
    entities = [DriverData::class, LocationData::class, PingData::class, LocationCacheItem::class, Notification2::class],
    version = 5
)
@TypeConverters(Converters::class)
abstract class PermanentDatabase : RoomDatabase() {
    abstract fun notificationDao(): dao.NotificationDao

    abstract fun locationDataDao(): dao.LocationDataDao

    abstract fun userSavedLocationDao(): UserSavedLocationDao

    abstract fun driverDataDao(): dao.DriverDataDao

    abstract fun pingDataDao(): dao.PingDataDao
}
