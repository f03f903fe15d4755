package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.LocationData;
import dao.LocationDataDao;

/**
 * Write and clear access to locationdata. No read is offered here.
 */
public final class LocationDao_Impl extends LocationDataDao {
    public final LocationInsertionAdapter insertionAdapter;
    public final LocationDeleteAllStatement deleteAdapter;
    public final RoomDatabase db;

    public LocationDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new LocationInsertionAdapter(database);
        this.deleteAdapter = new LocationDeleteAllStatement(database);
    }

    @Override
    public final void insertCacheItems(LocationData... items) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // All items are inserted before setTransactionSuccessful(). If one throws, it is skipped
            // and endTransaction() still runs.
            this.insertionAdapter.insert(items);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public final void clearCache() {
        this.db.assertNotSuspendingTransaction();
        // The statement is acquired before beginTransaction() and handed back with release() after
        // endTransaction(), even on failure.
        SupportSQLiteStatement statement = this.deleteAdapter.acquire();
        this.db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteAdapter.release(statement);
        }
    }
}
