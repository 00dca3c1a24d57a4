package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

/**
 * A search view's suggestion adapter: one row layout per suggestion, the suggestions a query
 * finds (CursorSearchFilter runs it on its filtering thread while view is shown).
 */
public abstract class CursorAdapterHelper extends LayoutCursorAdapter implements CursorSearchFilter.FilterCallback {
    public final View view;
    public final Context context;

    public CursorAdapterHelper(Context context, View view, int layout) {
        super(context, layout, null, true);
        this.view = view;
        this.context = context;
    }

    /** The suggestions for the text typed so far, at most limit of them; null when there are none. */
    public abstract Cursor query(Context context, String constraint, int limit);
}
