package app.data;

import app.dispatch.l_2;
import app.dispatch.x;

import app.model.DriverData;

public final class DriverUpdateAdapter extends l_2 {
    @Override
    public final String c() {
        // The row is chosen by its current id, so updating an entity whose id matches no row
        // changes nothing.
        return "UPDATE OR ABORT `DriverData` SET `id` = ?,`driverID` = ?,`isOnline` = ? WHERE `id` = ?";
    }

    @Override
    public final void e(k1.e_2 statement, Object entity) {
        DriverData driverData = (DriverData) entity;
        statement.L(1, driverData.id);
        statement.L(2, driverData.driverId);
        statement.L(3, (long) (driverData.online ? 1 : 0));
        // Parameter 4 is the WHERE id, bound from the same field as parameter 1.
        statement.L(4, driverData.id);
    }

    public DriverUpdateAdapter(x database) {
        super(database);
    }
}
