/*
 * Static methods that hand each call straight to Room's CursorUtil or lifecycle Transformations,
 * adding no checks or state of their own, so their results and exceptions are the library's.
 */
package unnamed;

import android.database.Cursor;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

/**
 * Stands in, under the name CursorUtil, for androidx.room.util.CursorUtil (columnIndex, h and
 * getColumnIndexOrThrow are getColumnIndexOrThrow) and androidx.lifecycle.Transformations
 * (switchMap; distinctUntilChanged and toLiveData are distinctUntilChanged).
 */
public class CursorUtil {
    public static int columnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int h(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int getColumnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndex(cursor, name);
    }

    public static <X, Y> LiveData<Y> switchMap(LiveData<X> source, Function<X, LiveData<Y>> switchMapFunction) {
        return Transformations.switchMap(source, switchMapFunction);
    }

    public static <T> LiveData<T> distinctUntilChanged(LiveData<T> source) {
        return Transformations.distinctUntilChanged(source);
    }

    public static <T> LiveData<T> toLiveData(LiveData<T> source) {
        return Transformations.distinctUntilChanged(source);
    }
}
