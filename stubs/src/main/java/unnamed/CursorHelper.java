package unnamed;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Stands in for androidx.room.util.CursorUtil under the name CursorHelper: getColumnIndexOrThrow is CursorUtil.getColumnIndexOrThrow.
 */
public class CursorHelper {
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
