/*
 * Builds and binds the INSERT used by DriverDao_Impl.insert, one DriverData per execution.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DriverData;

public final class DriverInsertionAdapter extends EntityInsertionAdapter {
    public DriverInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so records built with id 0 are stored without
        // that literal id.
        return "INSERT OR ABORT INTO `DriverData` (`id`,`driverID`,`isOnline`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        DriverData driverData = (DriverData) entity;
        statement.bindLong(1, driverData.getId());
        statement.bindLong(2, driverData.getDriverID());
        // The boolean is stored as 1 or 0.
        statement.bindLong(3, (long) (driverData.isOnline() ? 1 : 0));
    }
}
