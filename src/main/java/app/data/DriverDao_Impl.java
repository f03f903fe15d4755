package app.data;

import android.database.Cursor;

import app.dispatch.x;
import app.dispatch.z_2;

import java.util.ArrayList;
import java.util.List;

import app.model.DriverData;

/**
 * DAO for the driverdata table. Reads and updates use only the first row returned.
 */
public final class DriverDao_Impl implements DriverStatusDao {
    public final x db;
    public final DriverInsertionAdapter insertionAdapter;
    public final DriverUpdateAdapter updateAdapter;
    public final DriverDeleteAllStatement deleteAdapter;

    public DriverDao_Impl(x database) {
        this.db = database;
        this.insertionAdapter = new DriverInsertionAdapter(database);
        this.updateAdapter = new DriverUpdateAdapter(database);
        this.deleteAdapter = new DriverDeleteAllStatement(database);
    }

    /**
     * k() sits in finally, so it runs even when the insert throws, and in that case o() is
     * skipped.
     */
    public final void insert(DriverData driverData) {
        this.db.b();
        this.db.c();
        try {
            this.insertionAdapter.f(driverData);
            this.db.o();
        } finally {
            this.db.k();
        }
    }

    public final void update(DriverData driverData) {
        this.db.b();
        this.db.c();
        try {
            DriverUpdateAdapter adapter = this.updateAdapter;
            k1.e_2 statement = adapter.a();
            try {
                adapter.e(statement, driverData);
                statement.s();
            } finally {
                adapter.d(statement);
            }
            this.db.o();
        } finally {
            this.db.k();
        }
    }

    @Override
    public final void clear() {
        this.db.b();
        // The statement is acquired before c() and handed back with d() only after k(). It is
        // returned even if executing it throws.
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
    public final DriverData getDriverInfo() {
        List<DriverData> list = this.getAll();
        // Returns null when the table is empty, otherwise the first row. Any further rows are
        // ignored.
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public final Cursor queryStatus() {
        z_2 query = z_2.a("select * from driverdata", 0);
        return this.db.n(query);
    }

    @Override
    public final void setStatus(int driverId) {
        // If no row exists, one is inserted; otherwise a copy of the first row is updated. Either
        // way the online flag becomes false.
        List<DriverData> list = this.getAll();
        if (list.isEmpty()) {
            this.insert(new DriverData(driverId, false, 5));
        } else {
            this.update(DriverData.copy(list.get(0), driverId, false, 5));
        }
    }

    @Override
    public final void setOnline(boolean online) {
        // Same insert-or-update path as setStatus, writing the given online flag.
        List<DriverData> list = this.getAll();
        if (list.isEmpty()) {
            this.insert(new DriverData(0, online, 3));
        } else {
            this.update(DriverData.copy(list.get(0), 0, online, 3));
        }
    }

    public final List<DriverData> getAll() {
        z_2 query = z_2.a("select * from driverdata", 0);
        this.db.b();
        Cursor cursor = this.db.n(query);
        try {
            int idIndex = j1.b_2.a(cursor, "id");
            int driverIdIndex = j1.b_2.a(cursor, "driverID");
            int onlineIndex = j1.b_2.a(cursor, "isOnline");
            ArrayList<DriverData> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int driverId = cursor.getInt(driverIdIndex);
                // isOnline is stored as an integer, and any non-zero value reads as true.
                boolean online = cursor.getInt(onlineIndex) != 0;
                list.add(new DriverData(id, driverId, online));
            }
            return list;
        } finally {
            // The cursor is closed and the query released even if mapping a row throws.
            cursor.close();
            query.G();
        }
    }
}
