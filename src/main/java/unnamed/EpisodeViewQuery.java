/*
 * Turns the rows of a Room query into a list of Episode2, as the Callable a live query runs.
 * Columns are looked up by name, integer flag columns count as true when non-zero, and the cursor
 * is closed whether reading succeeds or throws.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Reads episode_view rows as Episode2 for a live query. */
public class EpisodeViewQuery implements Callable<List<Episode2>> {
    public final androidx.room.RoomDatabase database;
    public final RoomSQLiteQuery query;

    public EpisodeViewQuery(androidx.room.RoomDatabase database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public List<Episode2> call() {
        Cursor c = vg.b(database, query, false, null);
        try {
            // The list is sized from the row count up front; a query with no rows gives an empty
            // list.
            List<Episode2> episodes = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                // Episode2's constructor is positional, so this argument order must follow its
                // parameters. A column absent from the query makes getColumnIndexOrThrow throw
                // IllegalArgumentException.
                episodes.add(new Episode2(str(c, "id"), str(c, "title"), str(c, "imageUrl"), str(c, "podcastId"),
                        str(c, "podcastTitle"), str(c, "podcastImageUrl"), num(c, "seasonNumber"), num(c, "episodeNumber"),
                        num(c, "isExplicit") != 0, num(c, "isExclusive") != 0, num(c, "isPremium") != 0,
                        num(c, "isRichAudio") != 0, lng(c, "publicationDate"), lng(c, "duration"), num(c, "listenersCount"),
                        num(c, "likesCount"), num(c, "commentsCount"), num(c, "sharesCount"), str(c, "audioUrl"),
                        str(c, "link"), lng(c, "lastPlayPosition"), num(c, "isLiked") != 0, num(c, "isCommented") != 0,
                        num(c, "isSubscribed") != 0, lng(c, "listenedDateTime"), num(c, "isInQueue") != 0));
            }
            return episodes;
        } finally {
            c.close();
        }
    }

    private static String str(Cursor c, String column) {
        return c.getString(c.getColumnIndexOrThrow(column));
    }

    private static int num(Cursor c, String column) {
        return c.getInt(c.getColumnIndexOrThrow(column));
    }

    private static long lng(Cursor c, String column) {
        return c.getLong(c.getColumnIndexOrThrow(column));
    }

    @Override
    protected void finalize() {
        // The query is released only when this object is finalized, not at the end of call, so
        // each re-run of the live query reuses the same query.
        query.release();
    }
}
