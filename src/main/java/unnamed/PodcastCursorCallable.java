package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Turns every row into a ContentEntity. The cursor is closed in the finally block, and the query
 * is released only on finalization.
 */
public class PodcastCursorCallable implements Callable {
    public final PlayerContentDaoImpl owner;
    public final RoomQuery query;

    public PodcastCursorCallable(PlayerContentDaoImpl playerContentDaoImpl, RoomQuery roomQuery) {
        this.owner = playerContentDaoImpl;
        this.query = roomQuery;
    }

    @Override
    public Object call() throws Exception {
        boolean isPremium;
        boolean isHidden;
        boolean isSaved;
        // This cursor is closed on every path, including exceptions thrown while reading rows.
        Cursor cursor = vg.b(owner.database, query, false, null);
        try {
            // Column indexes are resolved once before the loop, not per row.
            int idIndex = za.h(cursor, "id");
            int titleIndex = za.h(cursor, "title");
            int imageUrlIndex = za.h(cursor, "imageUrl");
            int isPremiumIndex = za.h(cursor, "isPremium");
            int isHiddenIndex = za.h(cursor, "isHidden");
            int durationIndex = za.h(cursor, "duration");
            int trailerEpisodeIdIndex = za.h(cursor, "trailerEpisodeId");
            int linkIndex = za.h(cursor, "link");
            int descriptionIndex = za.h(cursor, "description");
            int listenedDurationIndex = za.h(cursor, "listenedDuration");
            int lastEpisodeIdIndex = za.h(cursor, "lastEpisodeId");
            int savedDateTimeIndex = za.h(cursor, "savedDateTime");
            int titlePodcastsIndex = za.h(cursor, "titlePodcasts");
            int titleThesesIndex = za.h(cursor, "titleTheses");
            int titleMaintainerIndex = za.h(cursor, "titleMaintainer");
            int isSavedIndex = za.h(cursor, "isSaved");
            // Sized from the row count, so adding rows never grows the list.
            ArrayList contents = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String title = cursor.getString(titleIndex);
                String imageUrl = cursor.getString(imageUrlIndex);
                // Flags are stored as integers, and any nonzero value reads as true.
                if (cursor.getInt(isPremiumIndex) != 0) {
                    isPremium = true;
                } else {
                    isPremium = false;
                }
                if (cursor.getInt(isHiddenIndex) != 0) {
                    isHidden = true;
                } else {
                    isHidden = false;
                }
                long duration = cursor.getLong(durationIndex);
                String trailerEpisodeId = cursor.getString(trailerEpisodeIdIndex);
                String link = cursor.getString(linkIndex);
                String description = cursor.getString(descriptionIndex);
                long listenedDuration = cursor.getLong(listenedDurationIndex);
                String lastEpisodeId = cursor.getString(lastEpisodeIdIndex);
                long savedDateTime = cursor.getLong(savedDateTimeIndex);
                String titlePodcasts = cursor.getString(titlePodcastsIndex);
                String titleTheses = cursor.getString(titleThesesIndex);
                String titleMaintainer = cursor.getString(titleMaintainerIndex);
                if (cursor.getInt(isSavedIndex) != 0) {
                    isSaved = true;
                } else {
                    isSaved = false;
                }
                // The argument order differs from the column order. listenedDuration and
                // lastEpisodeId follow trailerEpisodeId, and isSaved and savedDateTime come before
                // link. Keep this aligned with ContentEntity's constructor.
                contents.add(new ContentEntity(id, title, imageUrl, isPremium, isHidden, duration, trailerEpisodeId, listenedDuration, lastEpisodeId, isSaved, savedDateTime, link, description, titlePodcasts, titleTheses, titleMaintainer));
            }
            // A query with no rows gives an empty list, never null.
            return contents;
        } finally {
            cursor.close();
        }
    }

    /**
     * call() leaves the query open, so repeated calls reuse it until this object is finalized.
     */
    @Override
    public void finalize() {
        this.query.release();
    }
}
