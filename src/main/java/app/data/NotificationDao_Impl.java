/*
 * Keeps the recent notifications in the notification table. insertRecent and clearRecent write
 * inside transactions, and observeRecent exposes every row as LiveData. That LiveData refreshes
 * whenever Room sees the table change, so an insert or a clear is pushed to observers without
 * another call.
 */
package app.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.Notification2;
import dao.NotificationDao;

public final class NotificationDao_Impl extends NotificationDao {
    public final RoomDatabase db;
    public final NotificationInsertionAdapter insertionAdapter;
    public final NotificationDeleteAllStatement deleteAdapter;

    public NotificationDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new NotificationInsertionAdapter(database);
        this.deleteAdapter = new NotificationDeleteAllStatement(database);
    }

    @Override
    public final void insertRecent(Notification2... items) {
        // endTransaction() sits in finally. If any item throws, setTransactionSuccessful() is skipped.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(items);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public final void clearRecent() {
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
    public final LiveData<List<Notification2>> observeRecent() {
        // The query has no parameters and is built once, then reused for every refresh of the
        // LiveData.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from notification", 0);
        // Room reruns this callable each time the notification table is invalidated, returning all
        // rows in the order the select yields them.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"notification"}, new Callable() {
            @Override
            public final Object call() throws Exception {
                Cursor cursor = NotificationDao_Impl.this.db.query(query);
                ArrayList list;
                try {
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int seenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSeen");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // title and message may be NULL and are kept as null.
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String message = null;
                        if (!cursor.isNull(messageIndex)) {
                            message = cursor.getString(messageIndex);
                        }
                        // time is read as a long and isSeen as an integer, where any nonzero value
                        // means seen.
                        long time = cursor.getLong(timeIndex);
                        boolean seen = cursor.getInt(seenIndex) != 0;
                        int id = cursor.getInt(idIndex);
                        // Constructor order is title, message, time, seen, id, matching the column
                        // order the insertion adapter writes.
                        list.add(new Notification2(title, message, time, seen, id));
                    }
                } finally {
                    // Only the cursor is closed here, so the query survives for the next run.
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
