/*
 * Deletes one LocationCacheItem row by id through Room's shared-statement adapter; the DAO
 * acquires the statement, calls bind, executes and releases it.
 */
package app.data;

import app.model.LocationCacheItem;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocationCacheDeleter extends EntityDeletionOrUpdateAdapter {
    public LocationCacheDeleter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Only id is bound, and every other field of the item is ignored. A non-LocationCacheItem
        // argument throws ClassCastException.
        statement.bindLong(1, ((LocationCacheItem) obj).getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `LocationCacheItem` WHERE `id` = ?";
    }
}
