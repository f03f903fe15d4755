package app.data;

import app.dispatch.l_2;
import app.dispatch.x;

import app.model.TrackingPoint;

public final class PingInsertionAdapter extends l_2 {
    public PingInsertionAdapter(x database) {
        super(database);
    }

    @Override
    public final String c() {
        // Parameter 5 is the id. A value of 0 is stored as NULL.
        return "INSERT OR ABORT INTO `PingData` (`lat`,`lon`,`bearing`,`timestamp`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
    }

    @Override
    public final void e(k1.e_2 statement, Object entity) {
        TrackingPoint point = (TrackingPoint) entity;
        statement.x(1, point.lat);
        statement.x(2, point.lon);
        // Parameters follow the column order in c(). point.alt fills bearing and point.status
        // fills id.
        statement.x(3, point.alt);
        statement.L(4, point.time);
        statement.L(5, point.status);
    }
}
