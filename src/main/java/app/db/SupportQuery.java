/*
 * A query that supplies its SQL and binds its own arguments to a given binder.
 */
package app.db;

public interface SupportQuery {

    String getSql();

    void bindTo(StatementBinder statement);
}
