/*
 * Builds and binds the INSERT that HelpDao_Impl.insertAll runs once per HelpData item.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.HelpData;

public final class HelpInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // No id column is written, so every stored value comes from section, webData and link.
        return "INSERT OR ABORT INTO `HelpData` (`section`,`webData`,`link`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        HelpData helpData = (HelpData) entity;
        statement.bindLong(1, helpData.getSection());
        String webData = helpData.getWebData();
        // Null strings are bound as SQL NULL. This matches the read side in HelpDao_Impl, which
        // turns NULL back into null.
        if (webData == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, webData);
        }

        String link = helpData.getLink();
        if (link == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, link);
        }
    }

    public HelpInsertionAdapter(RoomDatabase database) {
        super(database);
    }
}
