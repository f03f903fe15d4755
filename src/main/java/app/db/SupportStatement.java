/*
 * A compiled statement that binds arguments and then runs as an update/delete or an insert.
 */
package app.db;

public interface SupportStatement extends StatementBinder  {

    int executeUpdateDelete();

    long executeInsert();
}
