/*
 * A cursor adapter that creates each row view by inflating one layout resource passed at
 * construction, with the inflater taken from the context's system service.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutCursorAdapter extends BaseCursorAdapter {
    public int layoutId;
    public LayoutInflater inflater;
    /**
     * Set to the same layout as layoutId; newView reads only this field.
     */
    public int layoutResId;

    @Deprecated
    public LayoutCursorAdapter(Context context, int layout, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
        this.layoutId = layout;
        this.layoutResId = layout;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout params and the list adds the
        // view itself.
        return this.inflater.inflate(this.layoutResId, viewGroup, false);
    }
}
