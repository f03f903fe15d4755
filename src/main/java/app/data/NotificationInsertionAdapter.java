package app.data;

import app.dispatch.l_2;
import app.dispatch.x;

import app.model.Notification2;

public final class NotificationInsertionAdapter extends l_2 {
    public NotificationInsertionAdapter(x database) {
        super(database);
    }

    @Override
    public final String c() {
        // id comes last, so parameter 5 is the id. An id of 0 is stored as NULL.
        return "INSERT OR ABORT INTO `Notification` (`title`,`message`,`time`,`isSeen`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
    }

    @Override
    public final void e(k1.e_2 statement, Object entity) {
        Notification2 notification = (Notification2) entity;
        String title = notification.title;
        // Null strings are bound with i0, so p only ever receives a non-null value.
        if (title == null) {
            statement.i0(1);
        } else {
            statement.p(1, title);
        }

        String message = notification.message;
        if (message == null) {
            statement.i0(2);
        } else {
            statement.p(2, message);
        }

        statement.L(3, notification.time);
        // seen is bound as 1 or 0.
        statement.L(4, (long) (notification.seen ? 1 : 0));
        statement.L(5, notification.id);
    }
}
