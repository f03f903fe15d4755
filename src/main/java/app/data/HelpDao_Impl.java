/*
 * Stores help entries and reads them back by section, either once as a list or as LiveData that
 * refreshes when the helpdata table changes. Inserts go through one HelpInsertionAdapter inside a
 * transaction. Both reads bind the section into the same select and map the section, webData and
 * link columns into HelpData in one shared way.
 */
package app.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.HelpData;
import dao.HelpDataDao;

public final class HelpDao_Impl extends HelpDataDao {
    public final RoomDatabase db;
    public final HelpInsertionAdapter insertionAdapter;

    public HelpDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new HelpInsertionAdapter(database);
    }

    @Override
    public final void insertAll(HelpData... items) {
        // endTransaction() sits in finally. If any item throws, setTransactionSuccessful() is
        // skipped and the earlier items of the batch are not committed.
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
    public final List<HelpData> getPings(int section) {
        // The section is bound as parameter 1 instead of being joined into the SQL text.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from helpdata where section=(?)", 1);
        query.bindLong(1, section);
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = this.db.query(query);
        try {
            int sectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "section");
            int webDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "webData");
            int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            // The list is presized to the row count, so an empty section yields an empty list, not
            // null.
            ArrayList<HelpData> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int rowSection = cursor.getInt(sectionIndex);
                // NULL text columns stay null instead of becoming empty strings.
                String webData = cursor.isNull(webDataIndex) ? null : cursor.getString(webDataIndex);
                String link = null;
                if (!cursor.isNull(linkIndex)) {
                    link = cursor.getString(linkIndex);
                }
                list.add(new HelpData(rowSection, webData, link));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final LiveData<List<HelpData>> observePings(int section) {
        // The section is bound once here, so the returned LiveData always tracks that one section.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from helpdata where section=(?)", 1);
        query.bindLong(1, section);
        // The callable reruns whenever Room reports a change to helpdata, and each run builds a
        // new list from a fresh cursor.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"helpdata"}, new Callable() {
            @Override
            public final Object call() throws Exception {
                Cursor cursor = HelpDao_Impl.this.db.query(query);
                ArrayList list;
                try {
                    int sectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "section");
                    int webDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "webData");
                    int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int rowSection = cursor.getInt(sectionIndex);
                        String webData = cursor.isNull(webDataIndex) ? null : cursor.getString(webDataIndex);
                        String link = null;
                        if (!cursor.isNull(linkIndex)) {
                            link = cursor.getString(linkIndex);
                        }
                        list.add(new HelpData(rowSection, webData, link));
                    }
                } finally {
                    // Only the cursor is closed per run, so the bound query stays usable for the
                    // next refresh.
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
