/*
 * Holds the Room schema migrations from version 1 to 5, each object moving the database up by
 * exactly one version. When they are registered together, Room runs every step between the stored
 * version and the target in order. Each step's resulting tables must match what Room expects for
 * the entities, or validation after migration fails.
 */
package com.Vallabex.driver.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationRule{
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The column is added without a default, so rows that already exist get NULL for
            // timestamp.
            database.execSQL("ALTER TABLE locationdata ADD COLUMN timestamp INT")
        }
    }

    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF NOT EXISTS keeps this step from failing when the DriverData table is already
            // present. The column names, types and NOT NULL flags must line up with the DriverData
            // entity.
            database.execSQL("CREATE TABLE IF NOT EXISTS DriverData (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `driverID` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL)")
            database.execSQL("ALTER TABLE locationdata ADD COLUMN accuracy REAL")
        }
    }

    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The PingData columns are all NOT NULL, so the entity fields must be non-null types
            // with matching names.
            var query = "CREATE TABLE IF NOT EXISTS PingData (`lat` REAL NOT NULL, `lon` REAL NOT NULL, " +
                    "`bearing` REAL NOT NULL, `timestamp` INTEGER NOT NULL, " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
            database.execSQL(query)
        }
    }

    val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // This creates the table that UserSavedLocationDao reads. The type column stores the
            // LocResultType value as an INTEGER.
            var query = "CREATE TABLE IF NOT EXISTS LocationCacheItem (" +
                    "`type` INTEGER NOT NULL, " +
                    "`lat` REAL NOT NULL, " +
                    "`lon` REAL NOT NULL, " +
                    "`fullAddress` TEXT NOT NULL, " +
                    "`mainAddress` TEXT NOT NULL, " +
                    "`secondaryAddress` TEXT NOT NULL, " +
                    "`creationTimeMillis` INTEGER NOT NULL, " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" +
                    ")"
            database.execSQL(query)
        }
    }


}
