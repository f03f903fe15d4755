package app.data;

import app.model.LocationCacheItem;

import app.dispatch.x;

/**
 * Deletes by id alone; every other field of the item is ignored.
 */
public final class LocationCacheDeleter extends h1.l_2 {
    public LocationCacheDeleter(x database) {
        super(database);
    }

    @Override
    public final void e(k1.e_2 statement, Object obj) {
        statement.L(1, ((LocationCacheItem) obj).id);
    }

    @Override
    public final String c() {
        return "DELETE FROM `LocationCacheItem` WHERE `id` = ?";
    }
}
