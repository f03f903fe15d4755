package app.data;

import android.database.Cursor;

import app.model.LocationCacheItem;
import app.model.PlaceType;

import app.dispatch.x;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import o1.z_2;

/**
 * DAO over the LocationCacheItem table. Parameters are bound by 1-based index, so each adapter's
 * binding order must match the column list in its own SQL string.
 */
public final class LocationCacheDaoImpl implements UserSavedLocationDao {
    public final x __db;
    public final h1.l_2 __insertionAdapterOfLocationCacheItem;
    public final LocationCacheDeleter __deletionAdapterOfLocationCacheItem;
    public final h1.l_2 __updateAdapterOfLocationCacheItem;
    /**
     * Used by both write adapters to turn item.type into the int stored in the type column. Reads
     * do not call it; they map the int back through PlaceType.values().
     */
    public final z_2 type$delegate = new z_2(2);

    public LocationCacheDaoImpl(x database) {
        this.__db = database;
        this.__insertionAdapterOfLocationCacheItem = new h1.l_2(database) {
            @Override
            public final void e(k1.e_2 statement, Object entity) {
                LocationCacheItem item = (LocationCacheItem) entity;
                // Index 1 is `type`. Indices 1 to 8 follow the column list in c() exactly.
                statement.L(1, LocationCacheDaoImpl.this.type$delegate.p(item.type));
                statement.x(2, item.lat);
                statement.x(3, item.lon);
                String fullAddress = item.fullAddress;
                // A null address has to be bound as SQL NULL explicitly. The three address fields
                // are the only ones this adapter null-checks.
                if (fullAddress == null) {
                    statement.i0(4);
                } else {
                    statement.p(4, fullAddress);
                }
                String mainAddress = item.mainAddress;
                if (mainAddress == null) {
                    statement.i0(5);
                } else {
                    statement.p(5, mainAddress);
                }
                String secondaryAddress = item.secondaryAddress;
                if (secondaryAddress == null) {
                    statement.i0(6);
                } else {
                    statement.p(6, secondaryAddress);
                }
                statement.L(7, item.creationTimeMillis);
                // This value is bound into nullif(?, 0), so an id of 0 is stored as NULL. An id of
                // 0 therefore marks an item with no id of its own.
                statement.L(8, item.id);
            }

            @Override
            public final String c() {
                // With OR ABORT, a constraint conflict aborts this statement and surfaces as an
                // exception; the existing row is kept.
                return "INSERT OR ABORT INTO `LocationCacheItem` (`type`,`lat`,`lon`,`fullAddress`,`mainAddress`,`secondaryAddress`,`creationTimeMillis`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            }
        };
        this.__deletionAdapterOfLocationCacheItem = new LocationCacheDeleter(database);
        this.__updateAdapterOfLocationCacheItem = new h1.l_2(database) {
            @Override
            public final void e(k1.e_2 statement, Object entity) {
                LocationCacheItem item = (LocationCacheItem) entity;
                // Bindings 1 to 8 are the same as in the insert adapter; only index 9 is new.
                statement.L(1, LocationCacheDaoImpl.this.type$delegate.p(item.type));
                statement.x(2, item.lat);
                statement.x(3, item.lon);
                String fullAddress = item.fullAddress;
                if (fullAddress == null) {
                    statement.i0(4);
                } else {
                    statement.p(4, fullAddress);
                }
                String mainAddress = item.mainAddress;
                if (mainAddress == null) {
                    statement.i0(5);
                } else {
                    statement.p(5, mainAddress);
                }
                String secondaryAddress = item.secondaryAddress;
                if (secondaryAddress == null) {
                    statement.i0(6);
                } else {
                    statement.p(6, secondaryAddress);
                }
                statement.L(7, item.creationTimeMillis);
                // The id is bound twice: index 8 rewrites the column with its own value, and index
                // 9 selects the row. An id that matches no row updates nothing.
                statement.L(8, item.id);
                // WHERE `id` = ?
                statement.L(9, item.id);
            }

            @Override
            public final String c() {
                return "UPDATE OR ABORT `LocationCacheItem` SET `type` = ?,`lat` = ?,`lon` = ?,`fullAddress` = ?,`mainAddress` = ?,`secondaryAddress` = ?,`creationTimeMillis` = ?,`id` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public final vd.d_2<List<LocationCacheItem>> getAllFlow() {
        // Returns only RECENTLY_SELECTED items, with the newest creationTimeMillis first.
        return getItemsByTypeFlow(PlaceType.RECENTLY_SELECTED);
    }

    @Override
    public final vd.d_2<LocationCacheItem> getWorkFlow() {
        // WorkDataFlow turns the WORK list into a flow of single items.
        vd.d_2<List<LocationCacheItem>> itemsByTypeFlow = getItemsByTypeFlow(PlaceType.WORK);
        return new WorkDataFlow(itemsByTypeFlow);
    }

    @Override
    public final List<LocationCacheItem> getLocationsByType(String str) {
        // Rows are matched on fullAddress, not on type. A null argument binds NULL, and
        // `fullAddress = NULL` is never true in SQL, so null always gives an empty list.
        h1.z_2 acquire = h1.z_2.a("select * from locationcacheitem where fullAddress=?", 1);
        if (str == null) {
            acquire.i0(1);
        } else {
            acquire.p(1, str);
        }
        this.__db.b();
        Cursor query = this.__db.n(acquire);
        try {
            // Column indices are looked up once by name, so the loop does not depend on the column
            // order of select *.
            int columnIndex = j1.b_2.a(query, "type");
            int columnIndex2 = j1.b_2.a(query, "lat");
            int columnIndex3 = j1.b_2.a(query, "lon");
            int columnIndex4 = j1.b_2.a(query, "fullAddress");
            int columnIndex5 = j1.b_2.a(query, "mainAddress");
            int columnIndex6 = j1.b_2.a(query, "secondaryAddress");
            int columnIndex7 = j1.b_2.a(query, "creationTimeMillis");
            int columnIndex8 = j1.b_2.a(query, "id");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int i = query.getInt(columnIndex);
                Objects.requireNonNull(this.type$delegate);
                // The stored int is read as a PlaceType ordinal. A value outside
                // 0..values().length-1 throws ArrayIndexOutOfBoundsException, and reordering the
                // enum would remap existing rows.
                PlaceType placeType = PlaceType.values()[i];
                double d = query.getDouble(columnIndex2);
                double d2 = query.getDouble(columnIndex3);
                String string = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                String string2 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                arrayList.add(new LocationCacheItem(placeType, d, d2, string, string2, query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.getLong(columnIndex7), query.getInt(columnIndex8)));
            }
            // No matching rows gives an empty list, never null.
            return arrayList;
        } finally {
            query.close();
            acquire.G();
        }
    }

    /**
     * Each emitted list holds only rows of the given type, newest first. The type is bound as its
     * ordinal, which matches how rows are read back.
     */
    public final vd.d_2<List<LocationCacheItem>> getItemsByTypeFlow(final PlaceType placeType) {
        final h1.z_2 acquire = h1.z_2.a("select * from locationcacheitem where type=? order by creationTimeMillis desc", 1);
        Objects.requireNonNull(this.type$delegate);
        z_2.k(placeType, "value");
        acquire.L(1, placeType.ordinal());
        // call() runs once per emission. Every run opens and closes its own cursor, while acquire
        // is shared by all runs.
        return androidx.lifecycle.o_2.b(this.__db, new String[]{"locationcacheitem"}, new Callable<List<LocationCacheItem>>() {
            @Override
            public final List<LocationCacheItem> call() throws Exception {
                Cursor query = LocationCacheDaoImpl.this.__db.n(acquire);
                try {
                    int columnIndex = j1.b_2.a(query, "type");
                    int columnIndex2 = j1.b_2.a(query, "lat");
                    int columnIndex3 = j1.b_2.a(query, "lon");
                    int columnIndex4 = j1.b_2.a(query, "fullAddress");
                    int columnIndex5 = j1.b_2.a(query, "mainAddress");
                    int columnIndex6 = j1.b_2.a(query, "secondaryAddress");
                    int columnIndex7 = j1.b_2.a(query, "creationTimeMillis");
                    int columnIndex8 = j1.b_2.a(query, "id");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int i = query.getInt(columnIndex);
                        Objects.requireNonNull(LocationCacheDaoImpl.this.type$delegate);
                        PlaceType placeType3 = PlaceType.values()[i];
                        double d = query.getDouble(columnIndex2);
                        double d2 = query.getDouble(columnIndex3);
                        String string = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                        String string2 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                        arrayList.add(new LocationCacheItem(placeType3, d, d2, string, string2, query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.getLong(columnIndex7), query.getInt(columnIndex8)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // Because every call() reuses acquire, G() waits until the callable is finalized
            // instead of running after each query.
            @Override
            public final void finalize() {
                acquire.G();
            }
        });
    }

    @Override
    public final void insertLocations(LocationCacheItem... locationCacheItemArr) {
        this.__db.b();
        this.__db.c();
        try {
            h1.l_2 updateAdapter = this.__updateAdapterOfLocationCacheItem;
            k1.e_2 acquire = updateAdapter.a();
            try {
                for (LocationCacheItem locationCacheItem : locationCacheItemArr) {
                    // All items are bound and executed one at a time on the same statement. An
                    // empty array executes nothing.
                    updateAdapter.e(acquire, locationCacheItem);
                    acquire.s();
                }
            } finally {
                // d() is in a finally block, so the statement is handed back even when an item
                // throws.
                updateAdapter.d(acquire);
            }
            // o() is reached only if every item succeeded. k() runs in either case.
            this.__db.o();
        } finally {
            this.__db.k();
        }
    }

    @Override
    public final void upsertLocations(LocationCacheItem... locationCacheItemArr) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfLocationCacheItem.g(locationCacheItemArr);
            this.__db.o();
        } finally {
            this.__db.k();
        }
    }

    @Override
    public final void deleteLocation(LocationCacheItem locationCacheItem) {
        this.__db.b();
        this.__db.c();
        try {
            LocationCacheDeleter locationCacheDeleter = this.__deletionAdapterOfLocationCacheItem;
            k1.e_2 acquire = locationCacheDeleter.a();
            try {
                // Only the id is bound. If no row has that id, nothing is deleted.
                locationCacheDeleter.e(acquire, locationCacheItem);
                acquire.s();
            } finally {
                locationCacheDeleter.d(acquire);
            }
            this.__db.o();
        } finally {
            this.__db.k();
        }
    }

    @Override
    public final Object updateLocation(LocationCacheItem locationCacheItem, cd.d_2<? super zc.g_2> coroutineState) {
        // If the result is the suspended marker, it is passed through so the caller suspends. Any
        // other result is replaced by zc.g_2.a.
        Object a = p.d_2.i(getAllFlow(), new UpdateRecentLocationAction(this, locationCacheItem, null), coroutineState);
        return a != dd.a_2.COROUTINE_SUSPENDED ? zc.g_2.a : a;
    }

    @Override
    public final Object removeLocation(LocationCacheItem locationCacheItem, cd.d_2<? super zc.g_2> coroutineState) {
        LocationCacheItem homeItem = UserSavedLocationDao.Defaults.withType(locationCacheItem, PlaceType.HOME);
        Object a = p.d_2.i(getHomeFlow(), new SaveHomeLocationAction(this, homeItem, null), coroutineState);
        return a != dd.a_2.COROUTINE_SUSPENDED ? zc.g_2.a : a;
    }

    @Override
    public final Object saveLocation(LocationCacheItem locationCacheItem, cd.d_2<? super zc.g_2> coroutineState) {
        LocationCacheItem workItem = UserSavedLocationDao.Defaults.withType(locationCacheItem, PlaceType.WORK);
        Object a = p.d_2.i(getWorkFlow(), new SaveWorkLocationAction(this, workItem, null), coroutineState);
        return a != dd.a_2.COROUTINE_SUSPENDED ? zc.g_2.a : a;
    }

    @Override
    public final vd.d_2<LocationCacheItem> getHomeFlow() {
        // HomeDataFlow turns the HOME list into a flow of single items.
        vd.d_2<List<LocationCacheItem>> itemsByTypeFlow = getItemsByTypeFlow(PlaceType.HOME);
        return new HomeDataFlow(itemsByTypeFlow);
    }
}
