package app.data;

import app.dispatch.d0_2;
import app.dispatch.x;

public final class DriverDeleteAllStatement extends d0_2 {
    @Override
    public final String c() {
        // There is no WHERE clause, so this removes every driverdata row.
        return "DELETE FROM driverdata";
    }

    public DriverDeleteAllStatement(x database) {
        super(database);
    }
}
