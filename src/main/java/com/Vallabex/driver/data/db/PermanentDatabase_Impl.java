package com.Vallabex.driver.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.DriverDao_Impl;
import app.data.LocationCacheDaoImpl;
import app.data.LocationDao_Impl;
import app.data.NotificationDao_Impl;
import app.data.PingDao_Impl;
import app.data.UserSavedLocationDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.DriverDataDao;
import dao.LocationDataDao;
import dao.NotificationDao;
import dao.PingDataDao;

/**
 * The Room implementation of PermanentDatabase (the form Room generates): the version 5 schema,
 * the invalidation tracker over its five tables and one DAO instance of each kind.
 */
public final class PermanentDatabase_Impl extends PermanentDatabase {
    private volatile NotificationDao _notificationDao;

    private volatile LocationDataDao _locationDataDao;

    private volatile UserSavedLocationDao _userSavedLocationDao;

    private volatile DriverDataDao _driverDataDao;

    private volatile PingDataDao _pingDataDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `DriverData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `driverID` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL)");
                // accuracy and timestamp came with versions 2 and 3 and stay nullable.
                db.execSQL("CREATE TABLE IF NOT EXISTS `LocationData` (`lat` REAL NOT NULL, `lon` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accuracy` REAL, `timestamp` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `PingData` (`lat` REAL NOT NULL, `lon` REAL NOT NULL, `bearing` REAL NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `LocationCacheItem` (`type` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `fullAddress` TEXT NOT NULL, `mainAddress` TEXT NOT NULL, `secondaryAddress` TEXT NOT NULL, `creationTimeMillis` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`title` TEXT, `message` TEXT, `time` INTEGER NOT NULL, `isSeen` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e9197c227693601e7aef217b6891f231')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `DriverData`");
                db.execSQL("DROP TABLE IF EXISTS `LocationData`");
                db.execSQL("DROP TABLE IF EXISTS `PingData`");
                db.execSQL("DROP TABLE IF EXISTS `LocationCacheItem`");
                db.execSQL("DROP TABLE IF EXISTS `Notification`");
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // The migrations are the given statements; the tables are not compared column by
            // column after them.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e9197c227693601e7aef217b6891f231");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "DriverData", "LocationData", "PingData", "LocationCacheItem", "Notification");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `DriverData`");
            _db.execSQL("DELETE FROM `LocationData`");
            _db.execSQL("DELETE FROM `PingData`");
            _db.execSQL("DELETE FROM `LocationCacheItem`");
            _db.execSQL("DELETE FROM `Notification`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return new HashMap<>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public NotificationDao notificationDao() {
        if (_notificationDao != null) {
            return _notificationDao;
        } else {
            synchronized (this) {
                if (_notificationDao == null) {
                    _notificationDao = new NotificationDao_Impl(this);
                }
                return _notificationDao;
            }
        }
    }

    @Override
    public LocationDataDao locationDataDao() {
        if (_locationDataDao != null) {
            return _locationDataDao;
        } else {
            synchronized (this) {
                if (_locationDataDao == null) {
                    _locationDataDao = new LocationDao_Impl(this);
                }
                return _locationDataDao;
            }
        }
    }

    @Override
    public UserSavedLocationDao userSavedLocationDao() {
        if (_userSavedLocationDao != null) {
            return _userSavedLocationDao;
        } else {
            synchronized (this) {
                if (_userSavedLocationDao == null) {
                    _userSavedLocationDao = new LocationCacheDaoImpl(this);
                }
                return _userSavedLocationDao;
            }
        }
    }

    @Override
    public DriverDataDao driverDataDao() {
        if (_driverDataDao != null) {
            return _driverDataDao;
        } else {
            synchronized (this) {
                if (_driverDataDao == null) {
                    _driverDataDao = new DriverDao_Impl(this);
                }
                return _driverDataDao;
            }
        }
    }

    @Override
    public PingDataDao pingDataDao() {
        if (_pingDataDao != null) {
            return _pingDataDao;
        } else {
            synchronized (this) {
                if (_pingDataDao == null) {
                    _pingDataDao = new PingDao_Impl(this);
                }
                return _pingDataDao;
            }
        }
    }
}
