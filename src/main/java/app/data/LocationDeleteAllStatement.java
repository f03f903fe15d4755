package app.data;

import app.dispatch.d0_2;
import app.dispatch.x;

public final class LocationDeleteAllStatement extends d0_2 {
    public LocationDeleteAllStatement(x database) {
        super(database);
    }

    @Override
    public final String c() {
        // This is unconditional and empties locationdata.
        return "DELETE FROM locationdata";
    }
}
