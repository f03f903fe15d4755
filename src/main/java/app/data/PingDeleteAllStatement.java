package app.data;

import app.dispatch.d0_2;
import app.dispatch.x;

public final class PingDeleteAllStatement extends d0_2 {
    public PingDeleteAllStatement(x database) {
        super(database);
    }

    @Override
    public final String c() {
        // This is unconditional and removes every pingdata row.
        return "DELETE FROM pingdata";
    }
}
