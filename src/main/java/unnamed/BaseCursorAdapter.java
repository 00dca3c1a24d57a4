package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.widget.CursorAdapter;

/**
 * A list adapter over a cursor: the framework's CursorAdapter, with the current cursor also in
 * the public field the search filter reads.
 */
public abstract class BaseCursorAdapter extends CursorAdapter {
    public Cursor cursor;

    public BaseCursorAdapter(Context context, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
        this.cursor = cursor;
    }

    @Override
    public Cursor swapCursor(Cursor newCursor) {
        Cursor old = super.swapCursor(newCursor);
        this.cursor = newCursor;
        return old;
    }
}
