/*
 * Runs a prepared query on the database held by the given object and turns every cursor row into a
 * Chapter, returning them as a list. Column positions are looked up once by name before the row
 * loop, integer flags become booleans, and the cursor is closed whatever happens. The query object
 * is released only when this callable is garbage-collected, so call can run it more than once
 * before that.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class ChapterListQuery implements Callable {
    public final ThemeDaoImpl database;
    public final RoomQuery query;

    public ChapterListQuery(ThemeDaoImpl chapterDaoImpl, RoomQuery roomQuery) {
        this.database = chapterDaoImpl;
        this.query = roomQuery;
    }

    @Override
    public Object call() throws Exception {
        // Assigned afresh on every row before use, so no value carries over from a previous row.
        boolean isHidden;
        // The returned cursor is owned here and closed in the finally block, even when a read or
        // the Chapter constructor throws.
        Cursor cursor = DBUtil.query(database.database, this.query, false, null);
        try {
            int idColumn = CursorUtil.columnIndex(cursor, "id");
            int episodeIdColumn = CursorUtil.columnIndex(cursor, "episodeId");
            int titleColumn = CursorUtil.columnIndex(cursor, "title");
            int startTimeColumn = CursorUtil.columnIndex(cursor, "startTime");
            int endTimeColumn = CursorUtil.columnIndex(cursor, "endTime");
            int commentsCountColumn = CursorUtil.columnIndex(cursor, "commentsCount");
            int sharesCountColumn = CursorUtil.columnIndex(cursor, "sharesCount");
            int isHiddenColumn = CursorUtil.columnIndex(cursor, "isHidden");
            int backgroundColumn = CursorUtil.columnIndex(cursor, "background");
            int mainImageUrlColumn = CursorUtil.columnIndex(cursor, "mainImageUrl");
            int contentColumn = CursorUtil.columnIndex(cursor, "content");
            int isBookmarkedColumn = CursorUtil.columnIndex(cursor, "isBookmarked");
            int bookmarkedAtColumn = CursorUtil.columnIndex(cursor, "bookmarkedAt");
            // Presized to the row count; a query with no rows yields an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.getString(idColumn);
                String episodeId = cursor.getString(episodeIdColumn);
                String title = cursor.getString(titleColumn);
                long startTime = cursor.getLong(startTimeColumn);
                long endTime = cursor.getLong(endTimeColumn);
                int commentsCount = cursor.getInt(commentsCountColumn);
                int sharesCount = cursor.getInt(sharesCountColumn);
                boolean isBookmarked = false;
                // Any nonzero stored value counts as true: 1 and 2 both give isHidden true, and
                // only 0 gives false.
                if (cursor.getInt(isHiddenColumn) != 0) {
                    isHidden = true;
                } else {
                    isHidden = false;
                }
                int background = cursor.getInt(backgroundColumn);
                String mainImageUrl = cursor.getString(mainImageUrlColumn);
                String content = cursor.getString(contentColumn);
                if (cursor.getInt(isBookmarkedColumn) != 0) {
                    isBookmarked = true;
                }
                // The constructor takes isBookmarked and bookmarkedAt before the two counts,
                // unlike the read order above, so keep argument positions aligned with Chapter
                // when adding columns.
                arrayList.add(new Chapter(id, episodeId, title, startTime, endTime, isBookmarked, cursor.getLong(bookmarkedAtColumn), commentsCount, sharesCount, isHidden, background, mainImageUrl, content));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Done at finalization rather than at the end of call, so the query stays usable for
        // repeated calls.
        this.query.release();
    }
}
