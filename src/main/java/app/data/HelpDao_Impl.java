package app.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.dispatch.x;
import app.dispatch.z_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.HelpData;

/**
 * DAO for helpdata rows, queried by section.
 */
public final class HelpDao_Impl implements PingDao {
    public final x db;
    public final HelpInsertionAdapter insertionAdapter;

    public HelpDao_Impl(x database) {
        this.db = database;
        this.insertionAdapter = new HelpInsertionAdapter(database);
    }

    @Override
    public final void insertAll(HelpData... items) {
        // k() sits in finally. If any item throws, o() is skipped and the earlier items of the
        // batch are not followed by o().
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
    public final List<HelpData> getPings(int section) {
        z_2 query = z_2.a("select * from helpdata where section=(?)", 1);
        // The section is bound as a parameter, never concatenated into the SQL.
        query.L(1, section);
        this.db.b();
        Cursor cursor = this.db.n(query);
        try {
            int sectionIndex = j1.b_2.a(cursor, "section");
            int webDataIndex = j1.b_2.a(cursor, "webData");
            int linkIndex = j1.b_2.a(cursor, "link");
            ArrayList<HelpData> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int rowSection = cursor.getInt(sectionIndex);
                // webData and link may be NULL and are then read back as null, because getString
                // is not called on them.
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
            // This one-shot query is released as soon as its single read finishes.
            query.G();
        }
    }

    @Override
    public final LiveData<List<HelpData>> observePings(int section) {
        z_2 query = z_2.a("select * from helpdata where section=(?)", 1);
        // The same query object and bound section are reused by every run of the callable below.
        query.L(1, section);
        return this.db.e.c(new String[]{"helpdata"}, new Callable() {
            @Override
            public final Object call() throws Exception {
                Cursor cursor = HelpDao_Impl.this.db.n(query);
                ArrayList list;
                try {
                    int sectionIndex = j1.b_2.a(cursor, "section");
                    int webDataIndex = j1.b_2.a(cursor, "webData");
                    int linkIndex = j1.b_2.a(cursor, "link");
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
                    // Only the cursor is closed here. The query stays open for later runs.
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
