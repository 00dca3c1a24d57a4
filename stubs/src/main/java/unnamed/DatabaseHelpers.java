package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

/**
 * Stands in, under the name DatabaseHelpers, for androidx.room.util.CursorUtil
 * (getColumnIndexOrThrow) and androidx.lifecycle.Transformations (distinctUntilChanged).
 */
public class DatabaseHelpers {
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static <T> LiveData<T> distinctUntilChanged(LiveData<T> source) {
        return Transformations.distinctUntilChanged(source);
    }
}
