/*
 * Supplies the shared statement that deletes every driverdata row. DriverDao_Impl.clear()
 * acquires, runs and releases it.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DriverDeleteAllStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM driverdata";
    }

    public DriverDeleteAllStatement(RoomDatabase database) {
        super(database);
    }
}
