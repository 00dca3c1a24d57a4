/*
 * Connects Android's Filter flow to a cursor-backed adapter. performFiltering runs a query through
 * the callback and wraps the cursor in FilterResults, and publishResults then swaps that cursor
 * into the adapter. The callback is cast to CursorAdapterHelper in every method and to
 * BaseCursorAdapter in publishResults, so the object passed to the constructor must be both types
 * or a ClassCastException follows.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;

import java.util.Objects;

public class CursorSearchFilter extends Filter {
    public FilterCallback callback;

    public interface FilterCallback {
    }

    @Override
    public CharSequence convertResultToString(Object obj) {
        FilterCallback filterCallback = this.callback;
        return ((CursorAdapterHelper) filterCallback).convertToString((Cursor) obj);
    }

    public CursorSearchFilter(FilterCallback filterCallback) {
        this.callback = filterCallback;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        Cursor cursor;
        CursorAdapterHelper cursorAdapterHelper = (CursorAdapterHelper) this.callback;
        Objects.requireNonNull(cursorAdapterHelper);
        // A null constraint becomes the empty string, so query always receives a non-null String.
        String str = charSequence == null ? "" : charSequence.toString();
        // If the view or its window is not visible, no query runs and the result is empty.
        if (cursorAdapterHelper.view.getVisibility() != View.VISIBLE || cursorAdapterHelper.view.getWindowVisibility() != View.VISIBLE) {
            cursor = null;
        } else {
            try {
                cursor = cursorAdapterHelper.query(cursorAdapterHelper.context, str, 50);
                if (cursor != null) {
                    // Calling getCount inside the try means a RuntimeException it throws is caught
                    // here and turned into an empty result.
                    cursor.getCount();
                }
            } catch (RuntimeException unused) {
                cursor = null;
            }
        }
        FilterResults filterResults = new FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        FilterCallback filterCallback = this.callback;
        Cursor cursor = ((BaseCursorAdapter) filterCallback).cursor;
        Object obj = filterResults.values;
        // A null result keeps the current cursor, and handing back the cursor already in use does
        // not trigger changeCursor.
        if (obj != null && obj != cursor) {
            ((CursorAdapterHelper) filterCallback).changeCursor((Cursor) obj);
        }
    }
}
