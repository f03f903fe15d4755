/*
 * Builds and binds the UPDATE that DriverDao_Impl.update runs to overwrite one driverdata row,
 * matched by its id.
 */
package app.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DriverData;

public final class DriverUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `DriverData` SET `id` = ?,`driverID` = ?,`isOnline` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        DriverData driverData = (DriverData) entity;
        statement.bindLong(1, driverData.getId());
        statement.bindLong(2, driverData.getDriverID());
        statement.bindLong(3, (long) (driverData.isOnline() ? 1 : 0));
        // The id is bound both as the new value and as the WHERE key, so an update never moves a
        // row to a different id.
        statement.bindLong(4, driverData.getId());
    }

    public DriverUpdateAdapter(RoomDatabase database) {
        super(database);
    }
}
