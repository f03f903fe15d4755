package app.suggestions;

import android.database.Cursor;
import android.util.Log;
import android.widget.Filter;

import androidx.appcompat.widget.y0_2;

/**
 * Filter whose performFiltering runs on the Filter's worker thread and whose publishResults runs
 * on the UI thread. The client passed in must also be a y0_2 and an m0.a_2, because every method
 * casts it.
 */
public final class CursorSuggestionsFilter extends Filter {
    public CursorFilterClient client;

    public interface CursorFilterClient {}

    public CursorSuggestionsFilter(CursorFilterClient client) {
        this.client = client;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        y0_2 adapter = (y0_2) this.client;
        String query = constraint == null ? "" : constraint.toString();
        Cursor cursor;
        // Querying only happens while view A and its window are both VISIBLE (0). Otherwise the
        // result is an empty one with a null cursor.
        if (adapter.A.getVisibility() == 0 && adapter.A.getWindowVisibility() == 0) {
            try {
                cursor = adapter.h(adapter.B, query);
                // Touch the cursor so the query runs on the filtering thread
                if (cursor != null) {
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                // A failing query is logged and handled as no results, so the exception never
                // reaches the Filter.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        } else {
            cursor = null;
        }
        Filter.FilterResults results = new Filter.FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
        CursorFilterClient client = this.client;
        Cursor current = ((m0.a_2) client).r;
        Object values = results.values;
        // Null results are skipped, and so is the cursor the client already holds, so c() is never
        // given that same cursor again.
        if (values != null && values != current) {
            ((y0_2) client).c((Cursor) values);
        }
    }

    @Override
    public final CharSequence convertResultToString(Object result) {
        CursorFilterClient client = this.client;
        return ((y0_2) client).d((Cursor) result);
    }
}
