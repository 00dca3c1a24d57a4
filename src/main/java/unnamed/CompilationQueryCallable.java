/*
 * Runs the compilation query and maps the first cursor row to a Compilation. The query is released
 * only when the callable is finalized, so each call can reuse it.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

/** Reads the compilation row of the query for its live query; none gives null. */
public class CompilationQueryCallable implements Callable<Compilation> {
    public final CompilationDaoImpl dao;
    public final RoomSQLiteQuery query;

    public CompilationQueryCallable(CompilationDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Compilation call() {
        Cursor c = vg.b(dao.database, query, false, null);
        try {
            // An empty result gives null, and any rows after the first are never read.
            if (!c.moveToFirst()) {
                return null;
            }
            return new Compilation(c.getString(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("title")),
                    c.getString(c.getColumnIndexOrThrow("imageUrl")), c.getString(c.getColumnIndexOrThrow("description")),
                    c.getString(c.getColumnIndexOrThrow("link")));
        } finally {
            // The cursor is closed in finally, so it is also closed when a missing column throws.
            c.close();
        }
    }

    @Override
    protected void finalize() {
        query.release();
    }
}
