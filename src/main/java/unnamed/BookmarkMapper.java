package unnamed;

import android.content.ContentValues;

/** A bookmarks-query row (theme_view with episode columns) as the Bookmark the page shows. */
public class BookmarkMapper implements Mapper<ContentValues, Bookmark> {
    public static BookmarkMapper instance;
    public static final Object LOCK = new Object();

    @Override
    public Bookmark map(ContentValues row) {
        // The theme's content blocks are not part of the bookmark list (the server sends none).
        return new Bookmark(row.getAsString("id"), row.getAsString("title"), row.getAsString("episodeId"),
                row.getAsString("episodeTitle"), row.getAsString("episodeImageUrl"), row.getAsString("podcastId"),
                row.getAsString("podcastTitle"), row.getAsString("podcastImageUrl"), num(row, "startTime"),
                num(row, "endTime"), num(row, "isRichAudio") != 0, num(row, "isPremium") != 0,
                num(row, "isBookmarked") != 0, (int) num(row, "commentsCount"), (int) num(row, "sharesCount"),
                num(row, "isHidden") != 0, (int) num(row, "background"), row.getAsString("mainImageUrl"), null);
    }

    static long num(ContentValues row, String key) {
        Long value = row.getAsLong(key);
        return value != null ? value : 0L;
    }
}
