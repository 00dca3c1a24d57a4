/*
 * Turns a liked-episodes query into a list of Episode objects. call runs the dao's database query
 * and hands the cursor to readEpisodes, which maps each row column by column through str and num.
 * readEpisodes is static, so ListenedEpisodesCallable reuses it for its own episode_view rows.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Runs the liked-episodes query (episode_view rows) for the live list. */
public class LikedEpisodesCallable implements Callable<List<Episode>> {
    public final LikedEpisodeDao dao;
    public final SqlQuery query;

    public LikedEpisodesCallable(LikedEpisodeDao dao, SqlQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<Episode> call() {
        return readEpisodes(dao.database.query(query));
    }

    /** Reads every episode_view row of the cursor, in order, and closes it. */
    public static List<Episode> readEpisodes(Cursor c) {
        try {
            // The cursor's row count sizes the list up front. moveToNext starts before the first
            // row, so an empty cursor gives an empty list.
            List<Episode> rows = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                // Numeric columns are read as long and narrowed to int where Episode takes an int.
                // A flag column is true for any non-zero value, for example 0 gives false and 1
                // gives true.
                rows.add(new Episode(str(c, "id"), str(c, "title"), str(c, "imageUrl"), str(c, "audioUrl"),
                        (int) num(c, "episodeNumber"), (int) num(c, "seasonNumber"), num(c, "duration"),
                        num(c, "publicationDate"), str(c, "podcastId"), (int) num(c, "commentsCount"),
                        (int) num(c, "likesCount"), num(c, "isCommented") != 0, num(c, "isLiked") != 0,
                        num(c, "lastPlayPosition"), num(c, "listenedDateTime"), (int) num(c, "listenersCount"),
                        str(c, "link"), (int) num(c, "sharesCount"), num(c, "isExplicit") != 0,
                        num(c, "isExclusive") != 0, num(c, "isPremium") != 0, num(c, "isRichAudio") != 0,
                        num(c, "isInQueue") != 0, num(c, "isSubscribed") != 0, str(c, "podcastTitle"),
                        str(c, "podcastImageUrl")));
            }
            return rows;
        } finally {
            // The finally closes the cursor even when getColumnIndexOrThrow throws for a missing
            // column.
            c.close();
        }
    }

    /**
     * Columns are looked up by name on each row, and a column absent from the query throws
     * IllegalArgumentException.
     */
    static String str(Cursor c, String column) {
        return c.getString(c.getColumnIndexOrThrow(column));
    }

    static long num(Cursor c, String column) {
        return c.getLong(c.getColumnIndexOrThrow(column));
    }
}
