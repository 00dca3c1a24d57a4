package unnamed;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Stands in for androidx.room.util.CursorUtil under the name CursorColumnUtils: getColumnIndex is CursorUtil.getColumnIndex.
 */
public class CursorColumnUtils {
    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }
}
