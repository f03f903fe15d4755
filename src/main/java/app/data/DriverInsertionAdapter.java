package app.data;

import app.dispatch.l_2;
import app.dispatch.x;

import app.model.DriverData;

public final class DriverInsertionAdapter extends l_2 {
    public DriverInsertionAdapter(x database) {
        super(database);
    }

    @Override
    public final String c() {
        // nullif(?, 0) stores an id of 0 as NULL. OR ABORT makes a constraint conflict fail the
        // statement.
        return "INSERT OR ABORT INTO `DriverData` (`id`,`driverID`,`isOnline`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void e(k1.e_2 statement, Object entity) {
        DriverData driverData = (DriverData) entity;
        statement.L(1, driverData.id);
        statement.L(2, driverData.driverId);
        // The boolean is bound as 1 or 0.
        statement.L(3, (long) (driverData.online ? 1 : 0));
    }
}
