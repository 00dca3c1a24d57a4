/*
 * Runs one Room query and turns each row of the result into a PodcastModel2. call opens a cursor
 * on the held database and query, finds every column index once, then walks the rows. The cursor
 * is closed in every case. The query object outlives a single call, so call can run again with the
 * same query, and it is released only when this object is finalized.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Reads podcast_view rows as PodcastModel2; run by the live query on every change. */
public class PodcastViewQuery implements Callable<List<PodcastModel2>> {
    public final androidx.room.RoomDatabase database;
    public final RoomSQLiteQuery query;

    public PodcastViewQuery(androidx.room.RoomDatabase database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public List<PodcastModel2> call() {
        // maybeCopy is false and no cancellation signal is passed, so the rows are read straight
        // from the live cursor and the read cannot be cancelled.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // The indexes are looked up once, before the loop; a column missing from the result
            // throws here, before any row is read.
            int id = cursor.getColumnIndexOrThrow("id");
            int title = cursor.getColumnIndexOrThrow("title");
            int imageUrl = cursor.getColumnIndexOrThrow("imageUrl");
            int description = cursor.getColumnIndexOrThrow("description");
            int link = cursor.getColumnIndexOrThrow("link");
            int isExclusive = cursor.getColumnIndexOrThrow("isExclusive");
            int isRichAudio = cursor.getColumnIndexOrThrow("isRichAudio");
            int hasNewEpisode = cursor.getColumnIndexOrThrow("hasNewEpisode");
            int episodesCount = cursor.getColumnIndexOrThrow("episodesCount");
            int subscriptionsCount = cursor.getColumnIndexOrThrow("subscriptionsCount");
            int isSubscribed = cursor.getColumnIndexOrThrow("isSubscribed");
            // The list is sized to the row count up front; with no rows, an empty list is
            // returned.
            List<PodcastModel2> podcasts = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                podcasts.add(new PodcastModel2(cursor.getString(id), cursor.getString(title),
                        cursor.getString(imageUrl), cursor.getString(description), cursor.getString(link),
                        cursor.getInt(isExclusive) != 0, cursor.getInt(isRichAudio) != 0,
                        cursor.getInt(hasNewEpisode) != 0, cursor.getInt(episodesCount),
                        cursor.getInt(subscriptionsCount), cursor.getInt(isSubscribed) != 0));
            }
            return podcasts;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        query.release();
    }
}
