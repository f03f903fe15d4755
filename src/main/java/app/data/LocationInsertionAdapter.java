package app.data;

import app.dispatch.l_2;
import app.dispatch.x;

import app.model.LocationData;

public final class LocationInsertionAdapter extends l_2 {
    @Override
    public final void e(k1.e_2 statement, Object entity) {
        LocationData location = (LocationData) entity;
        // Parameters follow the column order in c(), which is lat, lon, id, accuracy, timestamp.
        // location.count fills the id column.
        statement.x(1, location.lat);
        statement.x(2, location.lon);
        statement.L(3, location.count);
        Float accuracy = location.accuracy;
        // accuracy and timestamp are boxed and may be null. Null is bound as SQL NULL.
        if (accuracy == null) {
            statement.i0(4);
        } else {
            statement.x(4, accuracy.floatValue());
        }

        Long timestamp = location.timestamp;
        if (timestamp == null) {
            statement.i0(5);
        } else {
            statement.L(5, timestamp);
        }
    }

    @Override
    public final String c() {
        // nullif(?, 0) in the third slot stores a count of 0 as a NULL id.
        return "INSERT OR ABORT INTO `LocationData` (`lat`,`lon`,`id`,`accuracy`,`timestamp`) VALUES (?,?,nullif(?, 0),?,?)";
    }

    public LocationInsertionAdapter(x database) {
        super(database);
    }
}
