package com.Vallabex.driver.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.Vallabex.driver.data.entities.HelpData

/**
 * The in-memory database holding the help pages fetched in this process; it is gone when the
 * process ends.
 */
@Database(entities = [HelpData::class], version = 1)
abstract class InMemoryDatabase : RoomDatabase() {
    abstract fun helpDataDao(): dao.HelpDataDao
}
