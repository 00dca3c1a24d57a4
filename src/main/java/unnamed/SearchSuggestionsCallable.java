/*
 * Runs the given query on the DAO's database and collects the first column of each row as a
 * string, in cursor order. The cursor is closed even when reading throws. The query object stays
 * held across calls and is released only when this object is finalized.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Reads past queries (the first column) for the suggestions' live query. */
public class SearchSuggestionsCallable implements Callable<List<String>> {
    public final SearchHistoryDaoImpl dao;
    public final RoomQuery query;

    public SearchSuggestionsCallable(SearchHistoryDaoImpl dao, RoomQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<String> call() {
        Cursor c = vg.b(dao.database, query, false, null);
        try {
            // Sized to the row count; a query with no rows gives an empty list, never null.
            List<String> queries = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                queries.add(c.getString(0));
            }
            return queries;
        } finally {
            c.close();
        }
    }

    @Override
    protected void finalize() {
        // The query is released here, not after call(), so call() can run again until this object
        // is collected.
        query.release();
    }
}
