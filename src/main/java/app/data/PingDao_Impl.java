/*
 * Saves tracking points to the pingdata table and exposes them as a Kotlin Flow that re-emits the
 * full list when the table changes. insertSaved and clearSaved each run in a transaction through a
 * PingInsertionAdapter or a PingDeleteAllStatement. getSavedLocations builds one query and reuses
 * it for every emission.
 */
package app.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.TrackingPoint;
import dao.PingDataDao;
import kotlinx.coroutines.flow.Flow;

public final class PingDao_Impl extends PingDataDao {
    public final RoomDatabase db;
    public final PingInsertionAdapter insertionAdapter;
    public final PingDeleteAllStatement deleteAdapter;

    public PingDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new PingInsertionAdapter(database);
        this.deleteAdapter = new PingDeleteAllStatement(database);
    }

    @Override
    public final void insertSaved(TrackingPoint... items) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        // endTransaction() sits in finally. If any item throws, setTransactionSuccessful() is skipped.
        try {
            this.insertionAdapter.insert(items);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public final void clearSaved() {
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

    @Override
    public final Flow<List<TrackingPoint>> getSavedLocations() {
        // Built once and never bound, so every emission reads the whole table.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from pingdata", 0);
        // The false argument means the callable is not wrapped in a transaction. The Flow reruns
        // it after each invalidation of pingdata.
        return CoroutinesRoom.createFlow(this.db, false, new String[]{"pingdata"}, new Callable() {
            @Override
            public final Object call() throws Exception {
                Cursor cursor = PingDao_Impl.this.db.query(query);
                ArrayList list;
                try {
                    int latIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
                    int lonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lon");
                    int bearingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bearing");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // Presized to the row count, so an empty table emits an empty list.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        double lat = cursor.getDouble(latIndex);
                        double lon = cursor.getDouble(lonIndex);
                        double bearing = cursor.getDouble(bearingIndex);
                        long time = cursor.getLong(timeIndex);
                        int id = cursor.getInt(idIndex);
                        // Each row becomes a TrackingPoint in the order lat, lon, bearing column,
                        // timestamp, id.
                        list.add(new TrackingPoint(lat, lon, bearing, time, id));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            // The query is reused on every refresh, so it is only released with the callable
            @Override
            public final void finalize() {
                query.release();
            }
        });
    }
}
