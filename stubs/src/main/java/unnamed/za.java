package unnamed;

import android.database.Cursor;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.room.util.CursorUtil;

/**
 * Stands in, under its short name, for androidx.room.util.CursorUtil (h is getColumnIndexOrThrow)
 * and androidx.lifecycle.Transformations (g is distinctUntilChanged, s is map).
 */
public class za {
    public static int h(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static <T> LiveData<T> g(LiveData<T> source) {
        return Transformations.distinctUntilChanged(source);
    }

    public static <X, Y> LiveData<Y> s(LiveData<X> source, Function<X, Y> mapFunction) {
        return Transformations.map(source, mapFunction);
    }
}
