package unnamed;

import android.content.Context;
import android.database.Cursor;

/**
 * Stands in, under the name RoomUtils, for androidx.room.Room (databaseBuilder) and
 * androidx.room.util.CursorUtil (getColumnIndexOrThrow).
 */
public class RoomUtils {
    public static <T extends BaseRoomDatabase> BaseRoomDatabase.Builder<T> databaseBuilder(Context context,
            Class<T> databaseClass, String name) {
        return new BaseRoomDatabase.Builder<>(context, databaseClass, name);
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
