/*
 * Supplies the shared statement that deletes every notification row, run by
 * NotificationDao_Impl.clearRecent().
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NotificationDeleteAllStatement extends SharedSQLiteStatement {
    public NotificationDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM notification";
    }
}
