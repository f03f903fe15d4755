package app.data;

import app.dispatch.x;

import app.model.LocationData;

/**
 * Write and clear access to locationdata. No read is offered here.
 */
public final class LocationDao_Impl implements LocationCacheDao {
    public final LocationInsertionAdapter insertionAdapter;
    public final LocationDeleteAllStatement deleteAdapter;
    public final x db;

    public LocationDao_Impl(x database) {
        this.db = database;
        this.insertionAdapter = new LocationInsertionAdapter(database);
        this.deleteAdapter = new LocationDeleteAllStatement(database);
    }

    @Override
    public final void insertCacheItems(LocationData... items) {
        this.db.b();
        this.db.c();
        try {
            // All items are inserted before o(). If one throws, o() is skipped and k() still runs.
            this.insertionAdapter.g(items);
            this.db.o();
        } finally {
            this.db.k();
        }
    }

    @Override
    public final void clearCache() {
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
}
