/*
 * Builds and binds the INSERT that LocationDao_Impl.insertCacheItems runs once per LocationData
 * item.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.LocationData;

public final class LocationInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        LocationData location = (LocationData) entity;
        // Parameters follow the column order in createQuery(), which is lat, lon, id, accuracy, timestamp.
        // location.count fills the id column.
        statement.bindDouble(1, location.getLat());
        statement.bindDouble(2, location.getLon());
        statement.bindLong(3, location.getCount());
        // A null accuracy is bound as NULL. Otherwise the Float is widened to double for
        // bindDouble.
        Float accuracy = location.getAccuracy();
        if (accuracy == null) {
            statement.bindNull(4);
        } else {
            statement.bindDouble(4, accuracy.floatValue());
        }

        // A null timestamp is likewise bound as NULL, and a present one as a long.
        Long timestamp = location.getTimestamp();
        if (timestamp == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, timestamp);
        }
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns a count of 0 into a NULL id, so only a nonzero count is stored as a
        // literal id.
        return "INSERT OR ABORT INTO `LocationData` (`lat`,`lon`,`id`,`accuracy`,`timestamp`) VALUES (?,?,nullif(?, 0),?,?)";
    }

    public LocationInsertionAdapter(RoomDatabase database) {
        super(database);
    }
}
