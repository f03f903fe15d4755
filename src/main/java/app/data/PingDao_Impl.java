package app.data;

import android.database.Cursor;

import app.dispatch.x;
import app.dispatch.z_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.TrackingPoint;

/**
 * DAO for pingdata: batch insert, clear-all and an observed list of every row.
 */
public final class PingDao_Impl implements SavedLocationDao {
    public final x db;
    public final PingInsertionAdapter insertionAdapter;
    public final PingDeleteAllStatement deleteAdapter;

    public PingDao_Impl(x database) {
        this.db = database;
        this.insertionAdapter = new PingInsertionAdapter(database);
        this.deleteAdapter = new PingDeleteAllStatement(database);
    }

    @Override
    public final void insertSaved(TrackingPoint... items) {
        this.db.b();
        this.db.c();
        // k() sits in finally. If any item throws, o() is skipped.
        try {
            this.insertionAdapter.g(items);
            this.db.o();
        } finally {
            this.db.k();
        }
    }

    @Override
    public final void clearSaved() {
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
    public final vd.d_2<List<TrackingPoint>> getSavedLocations() {
        // The query has no parameters. It is built once and reused by every run of the callable.
        z_2 query = z_2.a("select * from pingdata", 0);
        return androidx.lifecycle.o_2.b(this.db, new String[]{"pingdata"}, new Callable() {
            @Override
            public final Object call() throws Exception {
                Cursor cursor = PingDao_Impl.this.db.n(query);
                ArrayList list;
                try {
                    int latIndex = j1.b_2.a(cursor, "lat");
                    int lonIndex = j1.b_2.a(cursor, "lon");
                    // The bearing column is read as a double and becomes the third constructor
                    // argument.
                    int bearingIndex = j1.b_2.a(cursor, "bearing");
                    int timeIndex = j1.b_2.a(cursor, "timestamp");
                    int idIndex = j1.b_2.a(cursor, "id");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        double lat = cursor.getDouble(latIndex);
                        double lon = cursor.getDouble(lonIndex);
                        double bearing = cursor.getDouble(bearingIndex);
                        long time = cursor.getLong(timeIndex);
                        int id = cursor.getInt(idIndex);
                        list.add(new TrackingPoint(lat, lon, bearing, time, id));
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
