package app.suggestions;

import android.database.Cursor;
import android.util.Log;
import android.widget.Filter;

import androidx.appcompat.widget.SuggestionsAdapter;
import androidx.cursoradapter.widget.CursorAdapter;

/**
 * Filter whose performFiltering runs on the Filter's worker thread and whose publishResults runs
 * on the UI thread. The client passed in must also be a SuggestionsAdapter and a CursorAdapter,
 * because every method casts it.
 */
public final class CursorSuggestionsFilter extends Filter {
    public CursorFilterClient client;

    public interface CursorFilterClient {}

    public CursorSuggestionsFilter(CursorFilterClient client) {
        this.client = client;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        SuggestionsAdapter adapter = (SuggestionsAdapter) this.client;
        String query = constraint == null ? "" : constraint.toString();
        Cursor cursor;
        // Querying only happens while the search view and its window are both VISIBLE (0).
        // Otherwise the result is an empty one with a null cursor.
        if (adapter.mSearchView.getVisibility() == 0 && adapter.mSearchView.getWindowVisibility() == 0) {
            try {
                cursor = adapter.getSearchManagerSuggestions(adapter.mSearchable, query, 50);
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
        Cursor current = ((CursorAdapter) client).mCursor;
        Object values = results.values;
        // Null results are skipped, and so is the cursor the client already holds, so
        // changeCursor() is never given that same cursor again.
        if (values != null && values != current) {
            ((SuggestionsAdapter) client).changeCursor((Cursor) values);
        }
    }

    @Override
    public final CharSequence convertResultToString(Object result) {
        CursorFilterClient client = this.client;
        return ((SuggestionsAdapter) client).convertToString((Cursor) result);
    }
}
