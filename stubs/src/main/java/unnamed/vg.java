package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stands in for androidx.room.util.DBUtil under its short name: b is query, a is
 * dropFtsSyncTriggers.
 */
public class vg {
    public static Cursor b(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query, maybeCopy, signal);
    }

    public static void a(dh db) {
        DBUtil.dropFtsSyncTriggers(((hh) db).d);
    }
}
