/*
 * Runs a prepared Room query against the owner's database and maps every returned row into an
 * Episode, returning them as a list. The query object is held for the life of this callable and
 * released when the callable is finalized, so it can be run more than once before then.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class EpisodeListFetcher implements Callable {
    public final PlayerContentDaoImpl owner;
    /**
     * Query whose resources are released in finalize, not after each call.
     */
    public final RoomQuery query;

    public EpisodeListFetcher(PlayerContentDaoImpl owner, RoomQuery query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public void finalize() {
        this.query.release();
    }

    @Override
    public Object call() throws Exception {
        // The third argument passes false to the query helper and the fourth passes null.
        Cursor cursor = DatabaseQueries.query(this.owner.database, this.query, false, null);
        try {
            // Each column index is looked up once before the loop, so the per-row reads below use
            // plain integer positions; the result set must contain every one of these column
            // names.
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
            // The list is presized to the row count; an empty cursor gives an empty list because
            // the loop below never runs.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // moveToNext advances from before the first row, so every row is visited exactly once.
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String title = cursor.getString(titleIndex);
                String imageUrl = cursor.getString(imageUrlIndex);
                String audioUrl = cursor.getString(audioUrlIndex);
                int episodeNumber = cursor.getInt(episodeNumberIndex);
                int seasonNumber = cursor.getInt(seasonNumberIndex);
                // Durations, dates and positions are read as long values rather than int values.
                long duration = cursor.getLong(durationIndex);
                long publicationDate = cursor.getLong(publicationDateIndex);
                String podcastId = cursor.getString(podcastIdIndex);
                int commentsCount = cursor.getInt(commentsCountIndex);
                int likesCount = cursor.getInt(likesCountIndex);
                long listenedDateTime = cursor.getLong(listenedDateTimeIndex);
                long lastPlayPosition = cursor.getLong(lastPlayPositionIndex);
                // Flags are stored as integers, and any non-zero value counts as true.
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
                String podcastTitle = cursor.getString(podcastTitleIndex);
                // The constructor takes lastPlayPosition before listenedDateTime, which is the
                // reverse of the column order above, so adding or reordering fields must follow
                // the Episode signature rather than the column list.
                arrayList.add(new Episode(id, title, imageUrl, audioUrl, episodeNumber, seasonNumber, duration, publicationDate, podcastId, commentsCount, likesCount, isCommented, isLiked, lastPlayPosition, listenedDateTime, listenersCount, link, sharesCount, isExplicit, isExclusive, isPremium, isRichAudio, isInQueue, isSubscribed, podcastTitle, cursor.getString(podcastImageUrlIndex)));
            }
            return arrayList;
        } finally {
            // The cursor is closed in finally, so it is freed even when a column lookup or row
            // read throws.
            cursor.close();
        }
    }
}
