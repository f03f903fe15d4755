/*
 * Mutable holder of public flow fields with no methods; only count, items, indexes, offset and
 * cursor get explicit starting values.
 */
package app.model2;

import java.util.ArrayList;

public final class FlowState {
    public boolean enabled;
    public int depth;
    public int count = 0;
    public ArrayList items = new ArrayList();
    /**
     * Starts as null rather than an empty array, so readers must check it before indexing.
     */
    public int[] indexes = null;
    public int offset = 0;
    public int cursor = 0;
    public AnalyticsParams parent;
    public int total;
    public int limit;
    public int rowStart;
    public int rowEnd;
}
