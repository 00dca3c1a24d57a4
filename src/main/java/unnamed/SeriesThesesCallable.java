/*
 * Runs the query and builds a SeriesThesis from the first row's seriesId, title and theses
 * columns, looked up by name. Any later rows are ignored. The cursor is closed on every path. The
 * query is released only at finalization.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

/** Reads a series' series_theses row for its live query; none gives null. */
public class SeriesThesesCallable implements Callable<SeriesThesis> {
    public final SeriesDao dao;
    public final RoomQuery query;

    public SeriesThesesCallable(SeriesDao dao, RoomQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public SeriesThesis call() {
        Cursor cursor = vg.b(dao.database, query, false, null);
        try {
            // An empty result returns null instead of throwing.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // getColumnIndexOrThrow throws IllegalArgumentException if the query leaves out one of
            // these columns.
            return new SeriesThesis(cursor.getString(cursor.getColumnIndexOrThrow("seriesId")),
                    cursor.getString(cursor.getColumnIndexOrThrow("title")),
                    cursor.getString(cursor.getColumnIndexOrThrow("theses")));
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        query.release();
    }
}
