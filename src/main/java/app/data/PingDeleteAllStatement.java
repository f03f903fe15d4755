/*
 * Supplies the shared statement that deletes every pingdata row, run by PingDao_Impl.clearSaved().
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PingDeleteAllStatement extends SharedSQLiteStatement {
    public PingDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM pingdata";
    }
}
