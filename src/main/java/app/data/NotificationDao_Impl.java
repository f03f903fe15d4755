package app.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.dispatch.x;
import app.dispatch.z_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.Notification2;

/**
 * DAO for the notification table: batch insert, clear-all and an observed list of every row.
 */
public final class NotificationDao_Impl implements RecentLocationDao {
    public final x db;
    public final NotificationInsertionAdapter insertionAdapter;
    public final NotificationDeleteAllStatement deleteAdapter;

    public NotificationDao_Impl(x database) {
        this.db = database;
        this.insertionAdapter = new NotificationInsertionAdapter(database);
        this.deleteAdapter = new NotificationDeleteAllStatement(database);
    }

    @Override
    public final void insertRecent(Notification2... items) {
        // k() sits in finally. If any item throws, o() is skipped.
        this.db.b();
        this.db.c();
        try {
            this.insertionAdapter.g(items);
            this.db.o();
        } finally {
            this.db.k();
        }
    }

    @Override
    public final void clearRecent() {
        this.db.b();
        // The statement is acquired before c() and handed back with d() after k(), even on
        // failure.
        k1.e_2 statement = this.deleteAdapter.a();
        this.db.c();
        try {
            statement.s();
            this.db.o();
        } finally {
            this.db.k();
            this.deleteAdapter.d(statement);
        }
    }

    @Override
    public final LiveData<List<Notification2>> observeRecent() {
        // The query has no parameters. It is built once and reused by every run of the callable.
        z_2 query = z_2.a("select * from notification", 0);
        return this.db.e.c(new String[]{"notification"}, new Callable() {
            @Override
            public final Object call() throws Exception {
                Cursor cursor = NotificationDao_Impl.this.db.n(query);
                ArrayList list;
                try {
                    int titleIndex = j1.b_2.a(cursor, "title");
                    int messageIndex = j1.b_2.a(cursor, "message");
                    int timeIndex = j1.b_2.a(cursor, "time");
                    int seenIndex = j1.b_2.a(cursor, "isSeen");
                    int idIndex = j1.b_2.a(cursor, "id");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // title and message may be NULL and are then read back as null.
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String message = null;
                        if (!cursor.isNull(messageIndex)) {
                            message = cursor.getString(messageIndex);
                        }
                        long time = cursor.getLong(timeIndex);
                        // isSeen is stored as an integer, and any non-zero value reads as true.
                        boolean seen = cursor.getInt(seenIndex) != 0;
                        int id = cursor.getInt(idIndex);
                        list.add(new Notification2(title, message, time, seen, id));
                    }
                } finally {
                    // Only the cursor is closed here. The query is kept for the next run.
                    cursor.close();
                }
                return list;
            }

            // The query is reused on every refresh, so it is only released with the callable
            @Override
            public final void finalize() {
                query.G();
            }
        });
    }
}
