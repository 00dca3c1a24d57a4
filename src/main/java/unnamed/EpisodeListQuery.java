/*
 * Runs a prepared Room query against a database owner and turns each row into an Episode with the
 * same twenty-six columns, returning an ArrayList. The query is kept for the callable's lifetime
 * and released only when the callable is finalized.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class EpisodeListQuery implements Callable {
    /**
     * Supplies the database the query runs against.
     */
    public final DatabaseOwner dao;
    public final RoomQuery query;

    public EpisodeListQuery(DatabaseOwner dao, RoomQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public void finalize() {
        // Releases the held query when the callable is collected rather than at the end of call.
        this.query.release();
    }

    @Override
    public Object call() throws Exception {
        // The query helper gets false and null as its last two arguments.
        Cursor cursor = DatabaseQueries.query(this.dao.database, this.query, false, null);
        try {
            // All indices are resolved by name before iterating, so any renamed or missing column
            // shows up here before any row is read.
            int idIndex = CursorColumns.indexOrThrow(cursor, "id");
            int titleIndex = CursorColumns.indexOrThrow(cursor, "title");
            int imageUrlIndex = CursorColumns.indexOrThrow(cursor, "imageUrl");
            int audioUrlIndex = CursorColumns.indexOrThrow(cursor, "audioUrl");
            int episodeNumberIndex = CursorColumns.indexOrThrow(cursor, "episodeNumber");
            int seasonNumberIndex = CursorColumns.indexOrThrow(cursor, "seasonNumber");
            int durationIndex = CursorColumns.indexOrThrow(cursor, "duration");
            int publicationDateIndex = CursorColumns.indexOrThrow(cursor, "publicationDate");
            int podcastIdIndex = CursorColumns.indexOrThrow(cursor, "podcastId");
            int commentsCountIndex = CursorColumns.indexOrThrow(cursor, "commentsCount");
            int likesCountIndex = CursorColumns.indexOrThrow(cursor, "likesCount");
            int listenedDateTimeIndex = CursorColumns.indexOrThrow(cursor, "listenedDateTime");
            int lastPlayPositionIndex = CursorColumns.indexOrThrow(cursor, "lastPlayPosition");
            int isCommentedIndex = CursorColumns.indexOrThrow(cursor, "isCommented");
            int isLikedIndex = CursorColumns.indexOrThrow(cursor, "isLiked");
            int listenersCountIndex = CursorColumns.indexOrThrow(cursor, "listenersCount");
            int linkIndex = CursorColumns.indexOrThrow(cursor, "link");
            int sharesCountIndex = CursorColumns.indexOrThrow(cursor, "sharesCount");
            int isExplicitIndex = CursorColumns.indexOrThrow(cursor, "isExplicit");
            int isExclusiveIndex = CursorColumns.indexOrThrow(cursor, "isExclusive");
            int isPremiumIndex = CursorColumns.indexOrThrow(cursor, "isPremium");
            int isRichAudioIndex = CursorColumns.indexOrThrow(cursor, "isRichAudio");
            int isInQueueIndex = CursorColumns.indexOrThrow(cursor, "isInQueue");
            int isSubscribedIndex = CursorColumns.indexOrThrow(cursor, "isSubscribed");
            int podcastTitleIndex = CursorColumns.indexOrThrow(cursor, "podcastTitle");
            int podcastImageUrlIndex = CursorColumns.indexOrThrow(cursor, "podcastImageUrl");
            // Capacity matches the row count; zero rows yield an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The loop starts before the first row and stops after the last one.
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String title = cursor.getString(titleIndex);
                String imageUrl = cursor.getString(imageUrlIndex);
                String audioUrl = cursor.getString(audioUrlIndex);
                int episodeNumber = cursor.getInt(episodeNumberIndex);
                int seasonNumber = cursor.getInt(seasonNumberIndex);
                // Time-related columns use getLong so that values beyond the int range are read in
                // full.
                long duration = cursor.getLong(durationIndex);
                long publicationDate = cursor.getLong(publicationDateIndex);
                String podcastId = cursor.getString(podcastIdIndex);
                int commentsCount = cursor.getInt(commentsCountIndex);
                int likesCount = cursor.getInt(likesCountIndex);
                long listenedDateTime = cursor.getLong(listenedDateTimeIndex);
                long lastPlayPosition = cursor.getLong(lastPlayPositionIndex);
                // Boolean columns come back as integers; zero maps to false and anything else maps
                // to true.
                boolean isCommented = cursor.getInt(isCommentedIndex) != 0;
                boolean isLiked = cursor.getInt(isLikedIndex) != 0;
                int listenersCount = cursor.getInt(listenersCountIndex);
                String link = cursor.getString(linkIndex);
                int sharesCount = cursor.getInt(sharesCountIndex);
                boolean isExplicit = cursor.getInt(isExplicitIndex) != 0;
                boolean isExclusive = cursor.getInt(isExclusiveIndex) != 0;
                boolean isPremium = cursor.getInt(isPremiumIndex) != 0;
                boolean isRichAudio = cursor.getInt(isRichAudioIndex) != 0;
                boolean isInQueue = cursor.getInt(isInQueueIndex) != 0;
                boolean isSubscribed = cursor.getInt(isSubscribedIndex) != 0;
                // Argument order must follow the Episode constructor, where lastPlayPosition comes
                // before listenedDateTime even though the columns are read the other way round.
                arrayList.add(new Episode(id, title, imageUrl, audioUrl, episodeNumber, seasonNumber, duration, publicationDate, podcastId, commentsCount, likesCount, isCommented, isLiked, lastPlayPosition, listenedDateTime, listenersCount, link, sharesCount, isExplicit, isExclusive, isPremium, isRichAudio, isInQueue, isSubscribed, cursor.getString(podcastTitleIndex), cursor.getString(podcastImageUrlIndex)));
            }
            return arrayList;
        } finally {
            // Closing in finally keeps the cursor from leaking when mapping fails partway through.
            cursor.close();
        }
    }
}
