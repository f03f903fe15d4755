/*
 * Reads and writes the driverdata table through Room, treating the first row returned as the
 * single driver record. setStatus and setOnline load every row with getAll(), then insert a fresh
 * record or update the first row, changing one column. insert, update and clear each wrap one
 * statement in a transaction, while the reads open none of their own. The three adapters are
 * created once in the constructor and share the same RoomDatabase.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.model.DriverData;
import dao.DriverDataDao;

public final class DriverDao_Impl extends DriverDataDao {
    public final RoomDatabase db;
    /**
     * Each adapter keeps its compiled statement tied to db, so one instance per DAO serves every
     * call.
     */
    public final DriverInsertionAdapter insertionAdapter;
    public final DriverUpdateAdapter updateAdapter;
    public final DriverDeleteAllStatement deleteAdapter;

    public DriverDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new DriverInsertionAdapter(database);
        this.updateAdapter = new DriverUpdateAdapter(database);
        this.deleteAdapter = new DriverDeleteAllStatement(database);
    }

    /**
     * endTransaction() sits in finally, so it runs even when the insert throws, and in that case
     * setTransactionSuccessful() is skipped.
     */
    public final void insert(DriverData driverData) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(driverData);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Binds every column of driverData and runs an UPDATE matched on id. The statement goes back
     * through release() in the inner finally, before the transaction ends. If no row has that id,
     * nothing changes and the count from executeUpdateDelete() is ignored.
     */
    public final void update(DriverData driverData) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            DriverUpdateAdapter adapter = this.updateAdapter;
            SupportSQLiteStatement statement = adapter.acquire();
            try {
                adapter.bind(statement, driverData);
                statement.executeUpdateDelete();
            } finally {
                adapter.release(statement);
            }
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public final void clear() {
        this.db.assertNotSuspendingTransaction();
        // The statement is acquired before beginTransaction() and handed back with release() only
        // after endTransaction(). It is returned even if executing it throws.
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
    public final DriverData getDriverInfo() {
        // Returns the first row the unordered select yields, or null when the table is empty.
        List<DriverData> list = this.getAll();
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public final Cursor queryStatus() {
        // The cursor is returned open and is not closed here, so the caller must close it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from driverdata", 0);
        return this.db.query(query);
    }

    @Override
    public final void setStatus(int driverId) {
        // If no row exists, one is inserted (offline); otherwise a copy of the first row with the
        // new driverID is updated. Either way only driverID is written.
        List<DriverData> list = this.getAll();
        if (list.isEmpty()) {
            this.insert(new DriverData(0, driverId, false));
        } else {
            this.update(list.get(0).copy(list.get(0).getId(), driverId, list.get(0).isOnline()));
        }
    }

    @Override
    public final void setOnline(boolean online) {
        List<DriverData> list = this.getAll();
        if (list.isEmpty()) {
            // With no stored row, a new one is inserted with driverID -1 and the given flag. Its
            // id of 0 is sent as NULL by the insertion adapter.
            this.insert(new DriverData(0, -1, online));
        } else {
            // Keeps the first row's id and driverID and changes only isOnline. For example, stored
            // (5, 42, false) with online true runs SET id=5, driverID=42, isOnline=1 WHERE id=5.
            this.update(list.get(0).copy(list.get(0).getId(), list.get(0).getDriverID(), online));
        }
    }

    public final List<DriverData> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from driverdata", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = this.db.query(query);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int driverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "driverID");
            int onlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOnline");
            ArrayList<DriverData> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int driverId = cursor.getInt(driverIdIndex);
                // isOnline is stored as an integer, and any nonzero value reads as true.
                boolean online = cursor.getInt(onlineIndex) != 0;
                list.add(new DriverData(id, driverId, online));
            }
            return list;
        } finally {
            // The cursor is closed and the query handed back to Room's pool even when reading
            // throws.
            cursor.close();
            query.release();
        }
    }
}
