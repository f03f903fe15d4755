/*
 * Supplies the shared statement that deletes every locationdata row, run by
 * LocationDao_Impl.clearCache() inside a transaction.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LocationDeleteAllStatement extends SharedSQLiteStatement {
    public LocationDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM locationdata";
    }
}
