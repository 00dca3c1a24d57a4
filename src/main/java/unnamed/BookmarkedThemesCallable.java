/*
 * Copies each row of the bookmarks query into its own ContentValues so the rows can be read by
 * column name after the cursor is closed.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Runs the bookmarks query (theme_view rows with their episode's columns) for the live list. */
public class BookmarkedThemesCallable implements Callable<List<ContentValues>> {
    public final ThemeDaoImpl dao;
    public final SqlQuery query;

    public BookmarkedThemesCallable(ThemeDaoImpl dao, SqlQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<ContentValues> call() {
        // The cursor is closed in the finally block even when copying a row throws.
        Cursor c = dao.database.query(query);
        try {
            // Sized from getCount so the list does not have to grow.
            List<ContentValues> rows = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                // A new ContentValues is made for each row because the list keeps every one.
                ContentValues row = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(c, row);
                rows.add(row);
            }
            return rows;
        } finally {
            c.close();
        }
    }
}
