package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

/**
 * Stands in, under the name DataUtils, for androidx.room.util.CursorUtil (indexOf is
 * getColumnIndexOrThrow) and androidx.lifecycle.Transformations (createLiveData is
 * distinctUntilChanged).
 */
public class DataUtils {
    public static int indexOf(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static <T> LiveData<T> createLiveData(LiveData<T> source) {
        return Transformations.distinctUntilChanged(source);
    }
}
