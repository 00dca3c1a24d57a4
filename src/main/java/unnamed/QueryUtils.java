/*
 * Runs a blocking query on a Room database and returns the cursor that DBUtil.query returns.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Runs a blocking query on the app's Room database. */
public final class QueryUtils {
    private QueryUtils() {}

    public static Cursor query(androidx.room.RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy,
                               CancellationSignal signal) {
        // maybeCopy and the signal are passed through unchanged; the caller must close the cursor.
        return DBUtil.query(database, query, maybeCopy, signal);
    }
}
