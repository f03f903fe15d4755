/*
 * Logs the table name joined with the SQL text, then executes the given statement.
 */
package app.db2;

import android.database.sqlite.SQLiteStatement;

import binding.BackToBackStateBinding;

public final class SqlExecutor {
    public static void executeLogged(String table, String sql, SQLiteStatement statement) {
        BackToBackStateBinding.log(table + sql);
        statement.execute();
    }
}
