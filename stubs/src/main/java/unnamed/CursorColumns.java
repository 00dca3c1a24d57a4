package unnamed;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Stands in for androidx.room.util.CursorUtil under the name CursorColumns: indexOrThrow is CursorUtil.getColumnIndexOrThrow.
 */
public class CursorColumns {
    public static int indexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
