/*
 * Holds SQL text and positional arguments in a reusable object. obtain takes a pooled statement
 * whose capacity covers the argument count, or allocates a new one. Bind calls use 1-based indexes
 * and record a type code and a value in parallel arrays. bindTo replays slots 1 through argCount
 * onto another StatementBinder, and release returns the statement to a shared pool that is keyed
 * by capacity and trimmed when it grows large.
 */
package app.dispatch;

import app.db.StatementBinder;
import app.db.SupportQuery;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * A pooled SupportQuery implementation.
 * It stores its arguments in typed arrays.
 */
public final class SqlStatement implements SupportQuery, StatementBinder {
    /**
     * Keyed by capacity, so it holds at most one statement per capacity; releasing a second
     * statement of the same capacity replaces the pooled one. Every access synchronizes on this
     * map.
     */
    public static final TreeMap<Integer, SqlStatement> pool = new TreeMap<>();

    public final int capacity;
    public final int[] bindTypes;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] blobs;

    private static final int MAX_POOL_SIZE = 15;
    public volatile String sql;
    /**
     * Number of slots bindTo replays; it can be smaller than capacity when a larger pooled
     * statement is reused.
     */
    public int argCount;

    public SqlStatement(int capacity) {
        this.capacity = capacity;
        // Indexing is 1-based for SQLite bind() calls, so we allocate capacity + 1 
        // to have a valid slot at index 'capacity'.
        int arrayCapacity = capacity + 1;
        this.bindTypes = new int[arrayCapacity];
        this.longs = new long[arrayCapacity];
        this.doubles = new double[arrayCapacity];
        this.strings = new String[arrayCapacity];
        this.blobs = new byte[arrayCapacity][];
    }

    public static SqlStatement obtain(String sql, int argCount) {
        synchronized (pool) {
            // Takes the smallest pooled statement that fits: with capacities 2 and 8 pooled and
            // argCount 3, the capacity-8 entry is removed and reused.
            Map.Entry<Integer, SqlStatement> entry = pool.ceilingEntry(argCount);
            if (entry != null) {
                pool.remove(entry.getKey());
                SqlStatement statement = entry.getValue();
                statement.sql = sql;
                statement.argCount = argCount;
                return statement;
            }
        }

        SqlStatement statement = new SqlStatement(argCount);
        statement.sql = sql;
        statement.argCount = argCount;
        return statement;
    }

    public void release() {
        synchronized (pool) {
            // No need to clear arrays; argCount governs the bindTo loop.
            pool.put(capacity, this);
            // Trimming starts once the pool passes 15 entries and keeps the 10 smallest: at 16
            // entries, 6 are removed from the top of the key order.
            if (pool.size() > MAX_POOL_SIZE) {
                // Trim the pool by dropping the largest statements.
                int toRemove = pool.size() - 10;
                Iterator<Integer> it = pool.descendingKeySet().iterator();
                for (; toRemove > 0; toRemove--) {
                    it.next();
                    it.remove();
                }
            }
        }
    }

    @Override
    public void bindLong(int index, long value) {
        // The index must lie between 1 and capacity; an index past capacity throws
        // ArrayIndexOutOfBoundsException.
        bindTypes[index] = BindType.LONG;
        longs[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        bindTypes[index] = BindType.BLOB;
        blobs[index] = value;
    }

    @Override
    public void bindTo(StatementBinder binder) {
        // A slot whose type code is still 0, as in a freshly allocated statement, matches no case
        // and gets no bind call.
        for (int i = 1; i <= argCount; i++) {
            int type = bindTypes[i];
            switch (type) {
                case BindType.LONG:
                    binder.bindLong(i, longs[i]);
                    break;
                case BindType.STRING:
                    binder.bindString(i, strings[i]);
                    break;
                case BindType.BLOB:
                    binder.bindBlob(i, blobs[i]);
                    break;
                case BindType.DOUBLE:
                    binder.bindDouble(i, doubles[i]);
                    break;
                case BindType.NULL:
                    binder.bindNull(i);
                    break;
            }
        }
    }

    private static final class BindType {
        /**
         * Codes start at 1, so the array default of 0 means no value was bound.
         */
        static final int NULL = 1;
        static final int LONG = 2;
        static final int DOUBLE = 3;
        static final int STRING = 4;
        static final int BLOB = 5;
    }

    @Override
    public void bindString(int index, String value) {
        bindTypes[index] = BindType.STRING;
        strings[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        bindTypes[index] = BindType.DOUBLE;
        doubles[index] = value;
    }

    @Override
    public void bindNull(int index) {
        bindTypes[index] = BindType.NULL;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void close() {
    }
}
