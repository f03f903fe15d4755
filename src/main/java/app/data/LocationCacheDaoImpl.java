/*
 * Reads and writes LocationCacheItem rows in a Room database, in one table keyed by id. The three
 * write methods run on the caller's thread, each inside its own transaction, and
 * getLocationsByType is a blocking read. Reads by type go through getItemsByTypeFlow, which builds
 * a Room flow that queries again whenever the table changes. The home, work and recently-selected
 * accessors are thin wrappers over that flow, and the suspending setters collect one of them with
 * FlowKt.first. Each bind method and each read loop must keep the column order of its SQL string.
 */
package app.data;

import android.database.Cursor;

import app.model.LocationCacheItem;
import app.model.PlaceType;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import com.Vallabex.driver.data.db.Converters;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class LocationCacheDaoImpl implements UserSavedLocationDao {
    public final RoomDatabase __db;
    /**
     * Each adapter compiles its SQL once and reuses the statement: a call acquires it, binds one
     * item, executes and hands it back.
     */
    public final EntityInsertionAdapter __insertionAdapterOfLocationCacheItem;
    /**
     * Deletes by id only; its binder lives in LocationCacheDeleter.
     */
    public final LocationCacheDeleter __deletionAdapterOfLocationCacheItem;
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfLocationCacheItem;
    /**
     * Both binders use this to turn a PlaceType into the stored long. The read loops never call
     * its methods; they map the stored int back through PlaceType.values() by ordinal.
     */
    public final Converters converters = new Converters();

    public LocationCacheDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfLocationCacheItem = new EntityInsertionAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                LocationCacheItem item = (LocationCacheItem) entity;
                // Index 1 is `type`. Indices 1 to 8 follow the column list in createQuery()
                // exactly.
                statement.bindLong(1, LocationCacheDaoImpl.this.converters.fromLocResultType(item.getType()));
                statement.bindDouble(2, item.getLat());
                statement.bindDouble(3, item.getLon());
                String fullAddress = item.getFullAddress();
                // Nullable text columns are bound as SQL NULL rather than skipped, so placeholders
                // 4 to 6 get a value in both branches. The same pattern repeats for mainAddress
                // and secondaryAddress.
                if (fullAddress == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, fullAddress);
                }
                String mainAddress = item.getMainAddress();
                if (mainAddress == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, mainAddress);
                }
                String secondaryAddress = item.getSecondaryAddress();
                if (secondaryAddress == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, secondaryAddress);
                }
                statement.bindLong(7, item.getCreationTimeMillis());
                statement.bindLong(8, item.getId());
            }

            @Override
            public final String createQuery() {
                // INSERT OR ABORT makes a key or constraint clash throw. nullif(?, 0) sends an id
                // of 0 to the id column as NULL, so an item built with id 0 does not insert the
                // literal key 0. For example, id 7 is passed as 7 and id 0 as NULL.
                return "INSERT OR ABORT INTO `LocationCacheItem` (`type`,`lat`,`lon`,`fullAddress`,`mainAddress`,`secondaryAddress`,`creationTimeMillis`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            }
        };
        this.__deletionAdapterOfLocationCacheItem = new LocationCacheDeleter(database);
        // Overwrites every column of the row whose id equals the item's id. An item with no
        // matching row changes nothing and raises no error.
        this.__updateAdapterOfLocationCacheItem = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                LocationCacheItem item = (LocationCacheItem) entity;
                statement.bindLong(1, LocationCacheDaoImpl.this.converters.fromLocResultType(item.getType()));
                statement.bindDouble(2, item.getLat());
                statement.bindDouble(3, item.getLon());
                String fullAddress = item.getFullAddress();
                if (fullAddress == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, fullAddress);
                }
                String mainAddress = item.getMainAddress();
                if (mainAddress == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, mainAddress);
                }
                String secondaryAddress = item.getSecondaryAddress();
                if (secondaryAddress == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, secondaryAddress);
                }
                statement.bindLong(7, item.getCreationTimeMillis());
                // SET id is given the same value as the WHERE id, so this statement never changes
                // a row's key.
                statement.bindLong(8, item.getId());
                // WHERE `id` = ?
                statement.bindLong(9, item.getId());
            }

            @Override
            public final String createQuery() {
                // UPDATE OR ABORT makes a constraint clash throw instead of skipping the row.
                return "UPDATE OR ABORT `LocationCacheItem` SET `type` = ?,`lat` = ?,`lon` = ?,`fullAddress` = ?,`mainAddress` = ?,`secondaryAddress` = ?,`creationTimeMillis` = ?,`id` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public final Flow<List<LocationCacheItem>> getAllFlow() {
        // Only rows of type RECENTLY_SELECTED, ordered by creationTimeMillis with the newest
        // first.
        return getItemsByTypeFlow(PlaceType.RECENTLY_SELECTED);
    }

    @Override
    public final Flow<LocationCacheItem> getWorkFlow() {
        Flow<List<LocationCacheItem>> itemsByTypeFlow = getItemsByTypeFlow(PlaceType.WORK);
        // The WORK rows, newest first, are handed to WorkDataFlow, whose output is a flow of
        // single items rather than lists.
        return new WorkDataFlow(itemsByTypeFlow);
    }

    @Override
    public final List<LocationCacheItem> getLocationsByType(String str) {
        // Matches on fullAddress, not on type. A null str binds NULL, and because `= NULL` is
        // never true in SQL, the result is then an empty list.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from locationcacheitem where fullAddress=?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // Room throws here if a suspending transaction is open and this thread is not part of it.
        this.__db.assertNotSuspendingTransaction();
        // Runs synchronously. Room's query() throws on the main thread unless the database was
        // built to allow main-thread queries.
        Cursor query = this.__db.query(acquire);
        try {
            // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException if a named column is absent from the result.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "lat");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "lon");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "fullAddress");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "mainAddress");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "secondaryAddress");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "creationTimeMillis");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "id");
            // Presized to the row count, so the list does not grow while rows are added.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int i = query.getInt(columnIndex);
                Objects.requireNonNull(this.converters);
                // The stored int is used as an index into PlaceType.values(). A value below 0 or
                // at or past the number of constants throws ArrayIndexOutOfBoundsException.
                PlaceType placeType = PlaceType.values()[i];
                double d = query.getDouble(columnIndex2);
                double d2 = query.getDouble(columnIndex3);
                // A NULL column becomes a null String; the other text column and secondaryAddress
                // below follow the same rule.
                String string = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                String string2 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                // Arguments go in the order type, lat, lon, full, main and secondary address,
                // creation time, id.
                arrayList.add(new LocationCacheItem(placeType, d, d2, string, string2, query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.getLong(columnIndex7), query.getInt(columnIndex8)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the pooled query released even if reading a row throws.
            query.close();
            acquire.release();
        }
    }

    public final Flow<List<LocationCacheItem>> getItemsByTypeFlow(final PlaceType placeType) {
        // Acquired and bound once per call; every later run of the callable below reuses this same
        // bound query.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from locationcacheitem where type=? order by creationTimeMillis desc", 1);
        Objects.requireNonNull(this.converters);
        Intrinsics.checkNotNullParameter(placeType, "value");
        // Bound by ordinal, the same encoding the read loop decodes with PlaceType.values()[i].
        acquire.bindLong(1, placeType.ordinal());
        // createFlow, with no transaction, runs call() when the flow is first collected and again
        // each time Room reports a change to locationcacheitem, emitting a fresh list each time.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"locationcacheitem"}, new Callable<List<LocationCacheItem>>() {
            @Override
            public final List<LocationCacheItem> call() throws Exception {
                // Runs on Room's query dispatcher whenever the flow queries again, not on the
                // collector's thread.
                Cursor query = LocationCacheDaoImpl.this.__db.query(acquire);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "lat");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "lon");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "fullAddress");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "mainAddress");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "secondaryAddress");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "creationTimeMillis");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int i = query.getInt(columnIndex);
                        Objects.requireNonNull(LocationCacheDaoImpl.this.converters);
                        PlaceType placeType3 = PlaceType.values()[i];
                        double d = query.getDouble(columnIndex2);
                        double d2 = query.getDouble(columnIndex3);
                        String string = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                        String string2 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                        arrayList.add(new LocationCacheItem(placeType3, d, d2, string, string2, query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.getLong(columnIndex7), query.getInt(columnIndex8)));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed after each run; the query stays bound for the next
                    // run.
                    query.close();
                }
            }

            // Because every call() reuses acquire, release() waits until the callable is finalized
            // instead of running after each query.
            @Override
            public final void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public final void saveLocation(LocationCacheItem... locationCacheItemArr) {
        this.__db.assertNotSuspendingTransaction();
        // Any exception thrown before setTransactionSuccessful leaves the transaction unmarked, so
        // endTransaction rolls back every item of this call.
        this.__db.beginTransaction();
        try {
            // All items are bound and executed one at a time on the same statement, which is handed
            // back even when an item throws. An empty array executes nothing.
            this.__updateAdapterOfLocationCacheItem.handleMultiple(locationCacheItemArr);
            // setTransactionSuccessful() is reached only if every item succeeded. endTransaction() runs
            // in either case.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void insertLocations(LocationCacheItem... locationCacheItemArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Items are inserted in array order. If a later item clashes, the exception also rolls
            // back the earlier items of the same call.
            this.__insertionAdapterOfLocationCacheItem.insert(locationCacheItemArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void removeLocation(LocationCacheItem locationCacheItem) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Does by hand what handle() would do: acquire the shared statement, bind the id, run
            // the DELETE and hand the statement back in finally. Only the id is read, and an id
            // with no matching row deletes nothing.
            LocationCacheDeleter locationCacheDeleter = this.__deletionAdapterOfLocationCacheItem;
            SupportSQLiteStatement acquire = locationCacheDeleter.acquire();
            try {
                locationCacheDeleter.bind(acquire, locationCacheItem);
                acquire.executeUpdateDelete();
            } finally {
                locationCacheDeleter.release(acquire);
            }
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final Object addRecentlySelectedLocation(LocationCacheItem locationCacheItem, Continuation<? super Unit> coroutineState) {
        // If the result is the suspended marker, it is passed through so the caller suspends. Any
        // other result is replaced by Unit.INSTANCE.
        Object a = FlowKt.first(getAllFlow(), new AddRecentlySelectedLocationContinuation(this, locationCacheItem), (Continuation) coroutineState);
        return a != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : a;
    }

    @Override
    public final Object setHomeData(LocationCacheItem locationCacheItem, Continuation<? super Unit> coroutineState) {
        // homeItem is derived from the given item and PlaceType.HOME by the interface's default
        // helper, then tested against emissions of getHomeFlow the same way.
        LocationCacheItem homeItem = UserSavedLocationDao.DefaultImpls.getLocationsByType(locationCacheItem, PlaceType.HOME);
        Object a = FlowKt.first(getHomeFlow(), new SetHomeDataContinuation(this, homeItem), (Continuation) coroutineState);
        return a != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : a;
    }

    @Override
    public final Object setWorkData(LocationCacheItem locationCacheItem, Continuation<? super Unit> coroutineState) {
        // Same pattern as setHomeData, with PlaceType.WORK and getWorkFlow.
        LocationCacheItem workItem = UserSavedLocationDao.DefaultImpls.getLocationsByType(locationCacheItem, PlaceType.WORK);
        Object a = FlowKt.first(getWorkFlow(), new SetWorkDataContinuation(this, workItem), (Continuation) coroutineState);
        return a != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : a;
    }

    @Override
    public final Flow<LocationCacheItem> getHomeFlow() {
        Flow<List<LocationCacheItem>> itemsByTypeFlow = getItemsByTypeFlow(PlaceType.HOME);
        // The HOME rows, newest first, are wrapped by HomeDataFlow into a flow of single items.
        return new HomeDataFlow(itemsByTypeFlow);
    }
}
