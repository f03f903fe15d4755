package app.data;

import app.dispatch.d0_2;
import app.dispatch.x;

public final class NotificationDeleteAllStatement extends d0_2 {
    public NotificationDeleteAllStatement(x database) {
        super(database);
    }

    @Override
    public final String c() {
        // This is unconditional and removes every notification row.
        return "DELETE FROM notification";
    }
}
