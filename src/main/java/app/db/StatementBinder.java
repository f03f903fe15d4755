/*
 * Index-based parameter binding for compiled SQL, with one method per value kind, closed when
 * done.
 */
package app.db;

import java.io.Closeable;

public interface StatementBinder extends Closeable {

    void bindLong(int index, long value);

    void bindBlob(int i, byte[] value);

    void bindNull(int index);

    void bindDouble(int index, double value);

    void bindString(int index, String value);
}
