/*
 * Builds and binds the INSERT that NotificationDao_Impl.insertRecent runs once per Notification2.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Notification2;

public final class NotificationInsertionAdapter extends EntityInsertionAdapter {
    public NotificationInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The id comes last, and nullif(?, 0) stores an id of 0 as NULL.
        return "INSERT OR ABORT INTO `Notification` (`title`,`message`,`time`,`isSeen`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Notification2 notification = (Notification2) entity;
        String title = notification.getTitle();
        // Null title and message are bound as SQL NULL rather than as text.
        if (title == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, title);
        }

        String message = notification.getMessage();
        if (message == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, message);
        }

        statement.bindLong(3, notification.getTime());
        // The seen flag is stored as 1 or 0.
        statement.bindLong(4, (long) (notification.getSeen() ? 1 : 0));
        statement.bindLong(5, notification.getId());
    }
}
