/*
 * Holds the Room migrations that take the local database from schema version 1 to 5, one object
 * per step. When registered, Room runs each step whose start version matches, so a version-1
 * database passes through all four in order. Each step only adds tables or columns, so existing
 * rows are kept.
 */
package app.data

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room schema migrations of the local database.
 */
object DatabaseMigrations {
    /**
     * Migration 1 to 2
     *
     */
    @JvmField
    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The column has no default, so rows that exist before this step read NULL for
            // timestamp.
            database.execSQL("ALTER TABLE locationdata "+
                "ADD COLUMN timestamp INT")
        }
    }

    /**
     * Migration 2 to 3
     *
     */
    @JvmField
    val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF NOT EXISTS keeps this step from failing when the table is already present.
            database.execSQL("CREATE TABLE IF NOT EXISTS DriverData ("+
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                "`driverID` INTEGER NOT NULL, "+
                "`isOnline` INTEGER NOT NULL)")
            // accuracy is nullable, so earlier location rows read as null here.
            database.execSQL("ALTER TABLE locationdata "+
                "ADD COLUMN accuracy REAL")
        }
    }

    /**
     * Adds the PingData table; its columns and nullability must match what Room expects for the
     * mapped entity, or validation after migrating fails.
     */
    @JvmField
    val MIGRATION_3_4: Migration = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS PingData ("+
                "`lat` REAL NOT NULL, "+
                "`lon` REAL NOT NULL, "+
                "`bearing` REAL NOT NULL, "+
                "`timestamp` INTEGER NOT NULL, "+
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        }
    }

    @JvmField
    val MIGRATION_4_5: Migration = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // type is stored as an INTEGER and every column is NOT NULL, so inserts must supply
            // all address fields and a creation time.
            database.execSQL("CREATE TABLE IF NOT EXISTS LocationCacheItem ("+
                "`type` INTEGER NOT NULL, "+
                "`lat` REAL NOT NULL, "+
                "`lon` REAL NOT NULL, "+
                "`fullAddress` TEXT NOT NULL, "+
                "`mainAddress` TEXT NOT NULL, "+
                "`secondaryAddress` TEXT NOT NULL, "+
                "`creationTimeMillis` INTEGER NOT NULL, "+
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        }
    }
}
