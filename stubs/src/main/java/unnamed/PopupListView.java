package unnamed;

import android.content.Context;
import android.widget.ListView;

/**
 * Stands in for AppCompat's package-private DropDownListView, as ItemSelectedListener uses it: a
 * list that can hide its selection until a real row is selected.
 */
public class PopupListView extends ListView {
    public boolean listSelectionHidden;

    public PopupListView(Context context) {
        super(context);
    }

    /** Hides or shows the list selection. */
    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
        invalidate();
    }
}
