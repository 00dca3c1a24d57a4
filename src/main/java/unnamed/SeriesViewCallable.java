/*
 * Runs a series_view query and turns its first row into a ChangeResult, or null when there are no
 * rows; any further rows are ignored. read() maps columns by name and is static, so other cursors
 * over series_view can use it too. The query is released only when this callable is finalized, so
 * call() can run again until then.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

/** Reads the first series_view row of the query as a {@link ChangeResult}; none gives null. */
public class SeriesViewCallable implements Callable<ChangeResult> {
    public final SeriesDao dao;
    public final og query;

    public SeriesViewCallable(SeriesDao dao, og query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public ChangeResult call() {
        Cursor cursor = vg.b(dao.database, query, false, null);
        try {
            return cursor.moveToFirst() ? read(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    /** The row under the cursor; series_view's columns by name. */
    static ChangeResult read(Cursor c) {
        // isPremium fills two arguments, premium and locked. A row with 1 gives premium=true and
        // locked=true, and a row with 0 gives both false. SeriesMapper later clears the lock when
        // entitlements are active.
        boolean premium = c.getInt(c.getColumnIndexOrThrow("isPremium")) != 0;
        // Every named column must be present, or getColumnIndexOrThrow throws. Any nonzero isSaved
        // counts as saved.
        return new ChangeResult(c.getString(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("title")),
                c.getString(c.getColumnIndexOrThrow("imageUrl")), c.getString(c.getColumnIndexOrThrow("description")),
                c.getString(c.getColumnIndexOrThrow("link")), c.getLong(c.getColumnIndexOrThrow("duration")),
                c.getLong(c.getColumnIndexOrThrow("listenedDuration")), premium, premium,
                c.getInt(c.getColumnIndexOrThrow("isSaved")) != 0, c.getString(c.getColumnIndexOrThrow("trailerEpisodeId")),
                c.getString(c.getColumnIndexOrThrow("titlePodcasts")), c.getString(c.getColumnIndexOrThrow("titleTheses")),
                c.getString(c.getColumnIndexOrThrow("titleMaintainer")));
    }

    @Override
    protected void finalize() {
        // Held until finalization so that repeated call() runs can reuse the same query.
        query.release();
    }
}
