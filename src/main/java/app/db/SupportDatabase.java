/*
 * Database handle contract. It compiles statements, runs SQL with or without bind arguments,
 * queries by raw string or by SupportQuery, manages transactions and reports open, logging and
 * path state.
 */
package app.db;

import android.database.Cursor;
import android.database.SQLException;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface SupportDatabase extends Closeable {

    SupportStatement compileStatement(String sql);

    void beginTransaction();

    void execSQL(String sql) throws SQLException;

    Cursor rawQuery(String query);

    /**
     * The query object supplies both the SQL and its bindings.
     */
    Cursor query(SupportQuery query);

    void yieldIfContended();

    boolean isOpen();

    boolean isWriteAheadLoggingEnabled();

    List<Pair<String, String>> getAttachedDbs();

    void setTransactionSuccessful();

    void endTransaction();

    void execSQLWithArgs(String sql, Object[] bindArgs) throws SQLException;

    boolean inTransaction();

    String getPath();

}
