/*
 * Runs a category query and turns each cursor row into a SearchCategory, in the cursor's row
 * order. The query object is kept across calls and released only when the callable is finalized.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Reads category rows for their live query. */
public class CategoryListCallable implements Callable<List<SearchCategory>> {
    public final CategoryDaoImpl dao;
    public final RoomQuery query;

    public CategoryListCallable(CategoryDaoImpl dao, RoomQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<SearchCategory> call() {
        // The cursor is closed in the finally block, whether reading succeeds or a column lookup
        // throws.
        Cursor c = vg.b(dao.database, query, false, null);
        try {
            // The list is sized to the row count, and no rows gives an empty list, never null; a
            // missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
            List<SearchCategory> categories = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                categories.add(new SearchCategory(c.getString(c.getColumnIndexOrThrow("id")),
                        c.getString(c.getColumnIndexOrThrow("parentId")), c.getString(c.getColumnIndexOrThrow("title")),
                        c.getInt(c.getColumnIndexOrThrow("icon")), c.getInt(c.getColumnIndexOrThrow("type")),
                        c.getString(c.getColumnIndexOrThrow("imageUrl"))));
            }
            return categories;
        } finally {
            c.close();
        }
    }

    @Override
    protected void finalize() {
        // The query is released here rather than at the end of call, so repeated calls can reuse
        // it.
        query.release();
    }
}
