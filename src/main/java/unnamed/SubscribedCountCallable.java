package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

/** Runs a count query for its live query: the first column of the first row, 0 when there is none. */
public class SubscribedCountCallable implements Callable<Integer> {
    public final PodcastPersonalDataDaoImpl dao;
    public final SqlQuery query;

    public SubscribedCountCallable(PodcastPersonalDataDaoImpl dao, SqlQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Integer call() {
        Cursor cursor = androidx.room.util.DBUtil.query(dao.roomDatabase, query, false, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        query.release();
    }
}
