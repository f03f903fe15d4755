/*
 * Builds and binds the INSERT that PingDao_Impl.insertSaved runs once per TrackingPoint.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.TrackingPoint;

public final class PingInsertionAdapter extends EntityInsertionAdapter {
    public PingInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores a status of 0 as a NULL id, and any other status as that literal id.
        return "INSERT OR ABORT INTO `PingData` (`lat`,`lon`,`bearing`,`timestamp`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        TrackingPoint point = (TrackingPoint) entity;
        statement.bindDouble(1, point.getLat());
        statement.bindDouble(2, point.getLon());
        // Parameters follow the column order in createQuery(). point.alt fills bearing and point.status
        // fills id.
        statement.bindDouble(3, point.getAlt());
        // The time is bound as a long into the timestamp column.
        statement.bindLong(4, point.getTime());
        statement.bindLong(5, point.getStatus());
    }
}
